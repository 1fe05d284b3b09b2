package rh

/** The plan a session is recorded under: the same values as app.events.SessionPlan. */
typealias x3_2 = app.events.SessionPlan
