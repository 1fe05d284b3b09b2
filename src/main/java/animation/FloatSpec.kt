package animation

/** How one float animates from an initial to a target value with an initial velocity; times in ns. */
interface FloatSpec {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    /** The velocity at the end: the velocity at the duration's end by default. */
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}
