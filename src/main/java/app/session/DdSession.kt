package app.session

// The session block of an event; both fields are optional.
data class DdSession(val plan: SessionPlan?, val precondition: SessionPrecondition?)
