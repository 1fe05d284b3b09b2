package player

/** The periods being played, in order. */
class MediaTimeline(private val periods: List<TimelinePeriod>) {
    fun isEmpty(): Boolean = periods.isEmpty()

    fun indexOfPeriod(uid: Any?): Int = periods.indexOfFirst { it.uid == uid }

    fun uidOfPeriod(index: Int): Any? = periods[index].uid

    /** Copies period index into out and returns it. */
    fun period(index: Int, out: TimelinePeriod, setIds: Boolean): TimelinePeriod = out.set(periods[index])
}
