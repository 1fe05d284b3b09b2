/*
 * A sealed set of telemetry events, each carrying a message plus kind-specific data.
 */
package telemetry

/** An event sent to the telemetry feature. */
sealed class TelemetryEvent(val message: String)

class DebugEvent(message: String, val attributes: Map<*, *>?) : TelemetryEvent(message)

class ErrorEvent(message: String, val attributes: Map<*, *>?, val throwable: Throwable?) : TelemetryEvent(message)

/**
 * Unlike the attributes above, properties cannot be null.
 */
class MetricEvent(message: String, val properties: Map<*, *>) : TelemetryEvent(message)
