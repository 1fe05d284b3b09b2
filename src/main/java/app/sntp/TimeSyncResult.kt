package app.sntp

import clock.TimeSource

/**
 * One NTP answer: the device's wall clock and elapsed-realtime clock when it arrived, the server's
 * offset from the device's wall clock (ms), and the clock the caller reads the time from.
 */
data class TimeSyncResult(
    @JvmField val wallClockAtReceive: Long,
    @JvmField val elapsedAtReceive: Long,
    @JvmField val offset: Long,
    @JvmField val timeSource: TimeSource?,
)
