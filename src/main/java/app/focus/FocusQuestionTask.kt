package app.focus

import app.survey.QuestionState
import kotlinx.coroutines.CoroutineScope

/** Kind 16: moves focus to the question given (the first invalid one of a form). */
class FocusQuestionTask(private val kind: Int, private val question: QuestionState, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        question.isFocused = true
    }
}
