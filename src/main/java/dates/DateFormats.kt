package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Dates as the purchase channel sends them: ISO 8601 in UTC with milliseconds, or epoch milliseconds. */
object DateFormats {
    @JvmField
    val formatter: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    /** Where the channel's background updates run. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // SimpleDateFormat keeps state while it formats, so one format runs at a time.
    @JvmStatic
    fun format(date: Date): String = synchronized(formatter) { formatter.value.format(date) }

    @JvmStatic
    fun toIsoString(date: Date): String = format(date)

    @JvmStatic
    fun toMillis(date: Date): Long = date.time
}
