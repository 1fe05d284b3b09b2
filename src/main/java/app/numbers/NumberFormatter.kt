package app.numbers

import java.text.NumberFormat
import java.util.Locale

/** Formats plain numbers for a locale: grouping and at most two fraction digits (1234.5 -> "1,234.5" in English). */
class NumberFormatter(val locale: Locale) {
    fun format(value: Double): String =
        NumberFormat.getNumberInstance(locale).apply { maximumFractionDigits = 2 }.format(value)
}
