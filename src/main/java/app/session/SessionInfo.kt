package app.session

// The session block of an event as its parser reads it: the plan (null when absent) and the
// precondition's ordinal (0 when absent).
data class SessionInfo(val plan: SessionPlan?, val sessionPrecondition: Int)
