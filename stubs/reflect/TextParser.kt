// Stand-in for Compose Material3's calendar model parsing typed dates (AAR-only): parse reads text in a pattern as a
// UTC date at midnight, in milliseconds; null when the text is no date in that pattern.
package reflect

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TextParser {
    fun parse(text: String, pattern: String, locale: Locale): Long? {
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        return try {
            format.parse(text)?.time
        } catch (e: ParseException) {
            null
        }
    }
}
