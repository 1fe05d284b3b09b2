package app.format

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** How billing dates are shown: the locale's medium date (e.g. "Jan 5, 2026"). */
class BillingFormat {
    fun format(date: Date, locale: Locale): String = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date)
}
