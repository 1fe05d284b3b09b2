package timers

import android.os.SystemClock

/** Remembers when something last ran; [elapsed] is the time since then (Long.MAX_VALUE if never). */
class ServiceHelperTimer(@JvmField val kind: Int) {
    @Volatile
    private var last = -1L

    fun mark() {
        last = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long = if (last < 0) Long.MAX_VALUE else SystemClock.elapsedRealtime() - last
}
