// Stand-in for the telemetry SDK's frame-timing conversions (outside code): the values as whole nanoseconds and frames.
package timing

object DurationConverter {
    @JvmStatic
    fun toStartNanos(value: Long): Long = value

    @JvmStatic
    fun toDurationNanos(value: Long): Long = value

    @JvmStatic
    fun toFrameCount(value: Double): Long = value.toLong()
}
