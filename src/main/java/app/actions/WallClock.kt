package app.actions

/** The time of day, in milliseconds since the epoch. */
class WallClock {
    fun now(): Long = System.currentTimeMillis()
}
