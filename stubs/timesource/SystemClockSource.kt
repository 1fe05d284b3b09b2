// Stand-in for the time-sync library's local clock (outside code): the device's wall and elapsed times.
package timesource

class SystemClockSource {
    fun getCurrentTimeMs(): Long = System.currentTimeMillis()

    fun getElapsedTimeMs(): Long = android.os.SystemClock.elapsedRealtime()
}
