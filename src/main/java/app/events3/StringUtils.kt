package app.events3

/** Text helpers for crash report fields. */
object StringUtils {
    /** The text cut to at most maxLength chars (null stays null). */
    @JvmStatic
    fun truncate(maxLength: Int, text: String?): String? {
        if (text == null) return null
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }
}
