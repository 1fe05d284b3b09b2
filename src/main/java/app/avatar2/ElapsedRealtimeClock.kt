package app.avatar2

import android.os.SystemClock

private object ElapsedRealtimeClock {
    /**
     * Monotonic time since boot, counting deep sleep and unaffected by wall-clock changes.
     */
    val ELAPSED_REALTIME: () -> Long = SystemClock::elapsedRealtime
}
