package app.text

/** Text a toString builds: a prefix, a value and the closing character. */
object LogFormatter {
    @JvmStatic
    fun join(prefix: String, value: Int, end: Char): String = prefix + value + end
}
