package app.survey2

/** Survey view-model event: the survey was dismissed and its screen closes. */
object SurveyClosed
