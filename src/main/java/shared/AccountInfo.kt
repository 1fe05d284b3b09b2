package shared

// The account block of an event; keys outside RESERVED_PROPERTIES are kept as they came.
data class AccountInfo(val id: String, val name: String?, val additionalProperties: Map<String, Any?>) {
    companion object {
        @JvmField
        val RESERVED_PROPERTIES: Array<String> = arrayOf("id", "name")
    }
}
