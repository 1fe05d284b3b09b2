package app.telemetry

// Free-form context attributes sent with an event, in the order they came.
data class Context(val attributes: Map<String, Any?>)
