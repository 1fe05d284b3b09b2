package text

/**
 * Message texts built from a fixed prefix and the values named in them.
 */
object Strings {
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value

    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + value

    /** prefix, then first, then middle, then second: "Cause: <first>, Stacktrace: <second>". */
    @JvmStatic
    fun concat(prefix: String, middle: String, second: String?, first: Any?): String = prefix + first + middle + second
}
