package clock

/** A clock giving the current time in ms. */
interface TimeSource {
    fun now(): Long
}
