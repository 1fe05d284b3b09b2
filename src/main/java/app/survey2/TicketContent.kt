package app.survey2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ai.ixtalia.android.R
import app.answers.TextAnswer
import app.attachments.AttachmentsContent
import app.survey.InvalidAnswer
import app.survey.ValidAnswer
import io.intercom.android.sdk.survey.model.SurveyData

/**
 * One question of a survey or ticket form, drawn in summaryRenderer's colours, with the state its answer is kept in:
 * the answer given (a TextAnswer, the options picked, or the attachments handed to it), its input state (idle until
 * checked) and the requester that brings its card into view.
 */
class TicketContent(
    @JvmField val questionModel: SurveyData.Step.Question.QuestionModel,
    @JvmField val summaryRenderer: SummaryRenderer?,
) {
    @JvmField val answer: MutableState<Any?> = mutableStateOf(null)
    @JvmField val inputState: MutableState<SurveyInput> = mutableStateOf(IdleState.instance)
    @JvmField val requester = q0.c_2()

    /** The attachments given as the answer (none unless they were). */
    fun getContent(): AttachmentsContent = answer.value as? AttachmentsContent ?: AttachmentsContent()

    fun getInput(): SurveyInput = inputState.value

    /** Keeps the answer now given to this question (the question's input hands it on), as setAnswer. */
    fun attach(content: Any?) = setAnswer(content)

    /** Keeps the answer now given; it is checked again on the next validate. */
    fun setAnswer(value: Any?) {
        answer.value = value
    }

    /**
     * Checks the answer and keeps the result as the input state: a required question needs a
     * non-blank answer, and an email question an answer that looks like an address.
     */
    fun validate() {
        val value = answer.value
        val text = (value as? TextAnswer)?.text ?: (value as? String)
        val blank = value == null || (text != null && text.isBlank()) || (value is Collection<*> && value.isEmpty())
        val isEmail = (questionModel as? SurveyData.Step.Question.ShortTextQuestionModel)?.validationType ==
            SurveyData.Step.Question.QuestionValidation.ValidationType.EMAIL
        inputState.value = when {
            blank && questionModel.isRequired -> InvalidAnswer(R.string.intercom_surveys_required_response)
            !blank && isEmail && text != null && !EMAIL.matches(text.trim()) ->
                InvalidAnswer(R.string.intercom_that_email_address_doesnt_look_quite_right)
            else -> ValidAnswer
        }
    }

    /** The result of the last validate (idle before the first). */
    fun validationResult(): SurveyInput = inputState.value

    /** The input goes back to idle: a refusal shown for an earlier answer no longer holds. */
    fun clearAnswer() {
        inputState.value = IdleState.instance
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
