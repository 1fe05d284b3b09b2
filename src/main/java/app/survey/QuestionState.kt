package app.survey

import app.answers.Answer
import app.answers.NoAnswer
import app.answers.TextAnswer
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.LongTextQuestionModel
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionModel
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.ShortTextQuestionModel

/** The outcome of validating an answer. */
sealed class ValidationResult

/** The answer passes. */
object ValidAnswer : ValidationResult()

/** A required question has no answer. */
object MissingAnswer : ValidationResult()

/** The answer is not of the type the question asks for. */
data class InvalidAnswer(val type: ValidationType) : ValidationResult()

/** A question on a form: its model, its styling, its answer and the result of the last validation. */
class QuestionState(val questionModel: QuestionModel, val styling: SurveyCustomization) {
    var answer: Answer = NoAnswer
        private set
    private var result: ValidationResult = ValidAnswer

    /** Set by the task that moves focus to this question. */
    var isFocused: Boolean = false

    fun setAnswer(answer: Answer) {
        this.answer = answer
    }

    fun validationResult(): ValidationResult = result

    /** Checks the answer: required questions need one, and text answers must match their validation type. */
    fun validate() {
        val current = answer
        val text = (current as? TextAnswer)?.text
        result = when {
            current is NoAnswer || (text != null && text.isBlank()) ->
                if (questionModel.isRequired) MissingAnswer else ValidAnswer
            text != null -> {
                val type = when (val model = questionModel) {
                    is ShortTextQuestionModel -> model.validationType
                    is LongTextQuestionModel -> model.validationType
                    else -> ValidationType.NO_VALIDATION
                }
                if (matches(text.trim(), type)) ValidAnswer else InvalidAnswer(type)
            }
            else -> ValidAnswer
        }
    }

    private fun matches(text: String, type: ValidationType): Boolean = when (type) {
        ValidationType.EMAIL -> Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(text)
        ValidationType.NUMBER, ValidationType.FLOAT -> text.toDoubleOrNull() != null
        ValidationType.INTEGER -> text.toLongOrNull() != null
        ValidationType.PHONE -> Regex("\\+?[0-9 ()-]{5,}").matches(text)
        else -> true
    }
}
