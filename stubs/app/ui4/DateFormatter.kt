// Stand-in for Compose Material3's DatePickerFormatter (AAR-only): format writes a UTC date (milliseconds) in a
// locale's medium date style; null for no date.
package app.ui4

import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone

class DateFormatter {
    fun format(utcMillis: Long?, locale: Locale): String? {
        if (utcMillis == null) return null
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(utcMillis)
    }
}
