package results

/** A result looked up by key: its value, or null when there was none. */
data class SuppliedResult(@JvmField val key: Any?, @JvmField val value: Any?)
