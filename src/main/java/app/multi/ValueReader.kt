package app.multi

/**
 * Reads stored entries by index: a key and its value, or a plain string.
 */
interface ValueReader {
    fun readKey(index: Int): Any?

    fun readValue(index: Int): Any?

    fun getString(index: Int): String?
}
