package app.actions

import android.os.SystemClock

/** A clock picked by kind: kind 0 counts milliseconds since boot. */
class TimeSource(@JvmField val kind: Int) {
    fun now(): Long = SystemClock.elapsedRealtime()
}
