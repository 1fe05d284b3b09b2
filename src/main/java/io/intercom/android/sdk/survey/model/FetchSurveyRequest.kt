package io.intercom.android.sdk.survey.model

/**
 * Answer of content/fetch_survey.
 */
class FetchSurveyRequest
