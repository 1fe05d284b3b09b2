package text

/** Starts a message: prefix, number, suffix, for more to be appended. */
object NumberText {
    @JvmStatic
    fun between(number: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(number).append(suffix)
}
