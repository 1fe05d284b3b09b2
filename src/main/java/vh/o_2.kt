package vh

/**
 * A telemetry debug event: the device and OS it came from (either may be absent), its message and the properties it
 * carries beyond the reserved keys (e).
 */
class o_2(
    @JvmField val device: Any?,
    @JvmField val os: Any?,
    @JvmField val message: String,
    @JvmField val additionalProperties: Map<String, Any?>,
) {
    companion object {
        /** The keys the event itself reads; the others are additional properties. */
        @JvmField
        val e: Set<String> = setOf("device", "os", "type", "status", "message")
    }
}
