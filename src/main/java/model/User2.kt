package model

/** The user telemetry was sent for: every field optional, other keys kept as extras. */
data class User2(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val anonymousId: String?,
    @JvmField val additionalProperties: Map<String, Any?>,
) {
    companion object {
        /** The keys read into the fields, so not kept as extras. */
        @JvmField
        val reservedKeys = arrayOf("id", "name", "email", "anonymous_id")
    }
}
