package app.telemetry

// How many frustration signals (e.g. rage taps) an action drew.
data class Frustration(val count: Long)
