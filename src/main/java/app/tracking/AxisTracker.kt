package app.tracking

/** The recent samples of one axis in a ring of 20; index is the slot written last. */
class AxisTracker {
    val samples: Array<Any?> = arrayOfNulls(20)
    var index: Int = 0

    /** Stores value taken at time in the next slot of the ring. */
    fun addDataPoint(time: Long, value: Float) {
        index = (index + 1) % samples.size
        samples[index] = Sample(time, value)
    }

    class Sample(val time: Long, val value: Float)
}
