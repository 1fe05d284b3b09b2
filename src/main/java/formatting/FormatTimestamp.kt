package formatting

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

// A timestamp (milliseconds) as the device's short date.
fun formatTimestamp(context: Context, timestamp: Long): String = DateFormat.getDateFormat(context).format(Date(timestamp))
