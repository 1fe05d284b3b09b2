package app.pointer

/** One pointer's change in an input event: when, where (packed offset), whether it is down now and was before, and the moves batched since the last event. */
class PointerChange(
    val uptime: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val history: List<HistoricalChange>? = null,
)

/** A move batched into a later pointer change: its time and packed position. */
class HistoricalChange(val uptime: Long, val position: Long)

object PointerChanges {
    /** The pointer went down with this change. */
    @JvmStatic
    fun pressStarted(change: PointerChange): Boolean = change.pressed && !change.previousPressed

    /** The pointer went up with this change. */
    @JvmStatic
    fun pressEnded(change: PointerChange): Boolean = !change.pressed && change.previousPressed
}
