package app.result2

/** A named value. */
data class Attribute2(val key: String, val value: Any?)
