package media

/** Turns transport-stream timestamps (90 kHz) into media times in us, from the first one seen. */
class TimestampAdjuster {
    private val adjuster = TimeAdjuster()

    fun adjustTsTimestamp(timestamp90k: Long): Long = adjuster.adjust(timestamp90k)
}
