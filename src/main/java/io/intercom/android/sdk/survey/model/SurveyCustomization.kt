package io.intercom.android.sdk.survey.model

/** A survey's colours as ARGB hex strings; null keeps the app's default. */
data class SurveyCustomization(
    val backgroundColor: String? = null,
    val buttonColor: String? = null,
)
