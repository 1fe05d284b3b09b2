package app.survey2

import app.util5.SurveyLaunchArgs

/** The survey screen opened for a survey id; the survey is fetched. */
data class SurveyLaunchById(@JvmField val surveyId: String) : SurveyLaunchArgs()
