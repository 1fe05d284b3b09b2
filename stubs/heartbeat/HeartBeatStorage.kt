// Stand-in for Firebase's heartbeat storage (AAR-only): the date of the last heartbeat sent per key,
// kept in memory; one heartbeat a day is due.
package heartbeat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HeartBeatStorage {
    /** The stored values by key; updates run one at a time. */
    val dataStore = Store()

    class Store {
        val values = HashMap<String, String>()

        @Synchronized
        fun update(change: (MutableMap<String, String>) -> Unit) {
            change(values)
        }
    }

    /** Whether the last heartbeat of key was sent on another day than millis. */
    fun shouldSend(key: String, millis: Long): Boolean {
        val last = synchronized(dataStore) { dataStore.values[key] }
        return last != dateString(millis)
    }

    companion object {
        @JvmField
        val globalKey = "global"

        @JvmStatic
        fun dateString(millis: Long): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(Date(millis))
        }
    }
}
