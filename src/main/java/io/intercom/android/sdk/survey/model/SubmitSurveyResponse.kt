package io.intercom.android.sdk.survey.model

/** What the server answers to a submitted survey step; callers only check that the call succeeded. */
class SubmitSurveyResponse
