package app.result2

/** Two values kept together, most often a name and its value. */
data class Attribute2(@JvmField val first: Any?, @JvmField val second: Any?)
