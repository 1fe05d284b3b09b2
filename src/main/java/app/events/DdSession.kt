package app.events

// The session block of an event: its plan and its precondition (1..7, 0 when absent).
data class DdSession(val plan: SessionPlan?, val precondition: Int)
