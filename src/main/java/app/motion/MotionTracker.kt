package app.motion

import app.geometry.Offsets
import app.tracking.AxisTracker

/** Tracks a pointer's moves on both axes; lastTime is the time of the event seen last. */
class MotionTracker {
    val firstAxis: Any = AxisTracker()
    val secondAxis: Any = AxisTracker()
    var lastTime: Long = 0L

    /** Adds the position (packed offset) taken at time: x to the first axis, y to the second. */
    fun addSample(time: Long, position: Long) {
        (firstAxis as AxisTracker).addDataPoint(time, Offsets.x(position))
        (secondAxis as AxisTracker).addDataPoint(time, Offsets.y(position))
    }
}
