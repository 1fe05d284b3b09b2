package app.util5

/** How a survey screen is opened: by the survey's id (loaded then) or with its data already at hand. */
abstract class SurveyLaunchArgs
