package app.validation

import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType

/** The validation a ticket form field's type asks for. */
object ValidationTypes {
    fun fromFieldType(type: String): ValidationType = when (type) {
        "float" -> ValidationType.FLOAT
        "integer" -> ValidationType.INTEGER
        "email" -> ValidationType.EMAIL
        else -> ValidationType.TEXT
    }
}
