package app.survey2

import app.util5.SurveyLaunchArgs
import io.intercom.android.sdk.survey.model.SurveyData

/** The survey screen opened with the survey already held (the app state's current survey). */
data class SurveyLaunchWithData(@JvmField val survey: SurveyData) : SurveyLaunchArgs()
