package telemetry

// The user block of an event; keys outside RESERVED_PROPERTIES are kept as they came.
data class UserInfo(
    val anonymousId: String?,
    val id: String?,
    val name: String?,
    val email: String?,
    val additionalProperties: Map<String, Any?>,
) {
    companion object {
        @JvmField
        val RESERVED_PROPERTIES: Array<String> = arrayOf("anonymous_id", "id", "name", "email")
    }
}
