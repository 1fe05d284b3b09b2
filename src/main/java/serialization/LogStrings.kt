package serialization

/** Turns an object into the text logged or sent for it; null when it has none. */
fun interface LogStrings {
    fun serialize(value: Any?): String?
}
