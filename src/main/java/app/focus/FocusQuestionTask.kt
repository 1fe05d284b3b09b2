package app.focus

import app.survey.QuestionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The question a form last asked to move focus to; the form's fields read it. */
object QuestionFocus {
    val requested = MutableStateFlow<QuestionState?>(null)
}

/** Kind 16: moves focus to the question given (the first invalid one of a form). */
class FocusQuestionTask(private val kind: Int, private val question: QuestionState, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuestionFocus.requested.value = question
    }
}
