/*
 * Immutable record of a session id and timestamp, plus extra custom key values.
 */
package app.events3

internal data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any>,
)
