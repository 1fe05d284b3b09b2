package model

// The account block of an event; keys outside KNOWN_KEYS are kept as they came.
data class Account(val id: String, val name: String?, val extras: Map<String, Any?>) {
    companion object {
        @JvmField
        val KNOWN_KEYS: Array<String> = arrayOf("id", "name")
    }
}
