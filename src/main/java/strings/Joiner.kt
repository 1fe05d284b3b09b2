package strings

/** Joins two parts of a message. */
object Joiner {
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value
}
