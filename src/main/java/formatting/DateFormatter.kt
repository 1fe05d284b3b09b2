package formatting

import dates.DateFormats
import java.util.Date

object DateFormatter {
    /** The date in ISO 8601, UTC, e.g. "2026-01-05T10:00:00.000Z". */
    @JvmStatic
    fun format(date: Date): String = DateFormats.format(date)
}
