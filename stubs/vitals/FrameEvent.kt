// Stand-in for the telemetry SDK's frame vital (outside code): whether the frame froze and its timings.
package vitals

class FrameMetrics(@JvmField val startTime: Long, @JvmField val duration: Long, @JvmField val droppedFrames: Double)

class FrameEvent(@JvmField val isFrozen: Boolean, @JvmField val metrics: FrameMetrics)
