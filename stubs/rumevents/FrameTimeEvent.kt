// Stand-in for the telemetry SDK's frame-time event (outside code).
package rumevents

class FrameTimeEvent(
    @JvmField val isFrozen: Boolean,
    @JvmField val startNanos: Long,
    @JvmField val durationNanos: Long,
    @JvmField val isSlow: Boolean,
    @JvmField val frameCount: Long
)
