package app.survey2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.attachments.AttachmentsContent
import io.intercom.android.sdk.survey.model.SurveyData

/**
 * One question of a survey or ticket form with the state its answer is kept in: the answer given,
 * the attachments handed to it and its input state (idle until checked).
 */
class TicketContent(
    @JvmField val questionModel: SurveyData.Step.Question.QuestionModel,
    @JvmField val summaryRenderer: Any?,
) {
    @JvmField val answer: MutableState<Any?> = mutableStateOf(null)
    @JvmField val attachments: MutableState<Any?> = mutableStateOf(AttachmentsContent())
    @JvmField val inputState: MutableState<SurveyInput> = mutableStateOf(IdleState.instance)

    fun getContent(): AttachmentsContent = attachments.value as AttachmentsContent

    fun getInput(): SurveyInput = inputState.value

    /** Keeps the attachments now given to this question. */
    fun attach(content: AttachmentsContent) {
        attachments.value = content
    }

    /** Drops the answer given so far; the input goes back to idle. */
    fun clearAnswer() {
        answer.value = null
        inputState.value = IdleState.instance
    }
}
