package time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    private val formats = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    // Reads an ISO-8601 UTC time such as 2024-05-01T10:00:00Z; null when no form matches.
    @JvmStatic
    fun parseUTCDateString(value: String): Date? {
        for (pattern in formats) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(value)
            } catch (e: ParseException) {
                // next form
            }
        }
        return null
    }
}
