package io.intercom.android.sdk.survey.model

/**
 * Answer of content/fetch_survey: the survey to show ([SurveyData.NULL] when there is none).
 */
class FetchSurveyRequest(val survey: SurveyData = SurveyData.NULL)
