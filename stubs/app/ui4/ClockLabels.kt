// Stand-in for Compose Material3's clock dial label helpers (AAR-only): the number as the locale writes it, and the
// spoken description of a dial number (selection 0 hours, any other minutes; hours as "o'clock" on a 12-hour clock).
package app.ui4

import java.text.NumberFormat

fun localizedNumber(value: Int): String = NumberFormat.getIntegerInstance().format(value.toLong())

fun clockNumberDescription(selection: Int, value: Int, is24Hour: Boolean): String = when {
    selection != 0 -> "$value minutes"
    is24Hour -> "$value hours"
    else -> "$value o'clock"
}
