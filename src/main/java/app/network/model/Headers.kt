package app.network.model

/** A response's headers, by name. */
data class Headers(val values: Map<String, String>)
