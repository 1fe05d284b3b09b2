/*
 * Reports, for start, target and starting velocity vectors, the duration of the run and the value
 * and velocity at a play time.
 */
package animation

/** How a vector animates, component by component; times in ns. */
interface VectorizedSpec {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long

    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector

    /**
     * No default here, unlike FloatSpec's endVelocity.
     */
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}
