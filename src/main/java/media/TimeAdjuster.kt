package media

/** Turns stream timestamps (90 kHz) into media times in us from the first one seen. */
class TimeAdjuster {
    private var firstTimestamp = -1L

    fun adjust(timestamp90k: Long): Long {
        if (firstTimestamp < 0) {
            firstTimestamp = timestamp90k
        }
        return (timestamp90k - firstTimestamp) * 1_000_000L / 90_000L
    }
}
