package filters

/** An item offered to a filter, by name, with its attributes. */
data class Candidate(@JvmField val name: String, @JvmField val attributes: Map<String, Any?> = emptyMap())
