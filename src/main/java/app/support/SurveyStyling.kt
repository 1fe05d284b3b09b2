package app.support

import io.intercom.android.sdk.survey.model.SurveyCustomization

/** The styling a survey question is drawn with: the customization's colours, with defaults for the ones unset. */
object SurveyStyling {
    fun style(customization: SurveyCustomization): SurveyCustomization =
        customization.copy(
            backgroundColor = customization.backgroundColor ?: "#FFFFFF",
            buttonColor = customization.buttonColor ?: "#000000",
        )
}
