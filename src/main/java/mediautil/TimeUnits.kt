package mediautil

object TimeUnits {
    /** Milliseconds to microseconds; the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) stay as they are. */
    @JvmStatic
    fun msToUs(timeMs: Long): Long =
        if (timeMs == Long.MIN_VALUE + 1 || timeMs == Long.MIN_VALUE) timeMs else timeMs * 1000
}
