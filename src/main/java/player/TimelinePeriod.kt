package player

/** One period of a timeline: its uid, where it starts in its window (µs) and its ad groups' start times (µs, ascending). */
class TimelinePeriod(
    var uid: Any? = null,
    var positionInWindowUs: Long = 0L,
    var adGroupTimesUs: LongArray = LongArray(0)
) {
    fun set(from: TimelinePeriod): TimelinePeriod {
        uid = from.uid
        positionInWindowUs = from.positionInWindowUs
        adGroupTimesUs = from.adGroupTimesUs
        return this
    }

    /** The first ad group starting after the position (µs in the period), or -1. */
    fun adGroupIndexAfter(positionUs: Long): Int {
        for (i in adGroupTimesUs.indices) {
            if (adGroupTimesUs[i] > positionUs) return i
        }
        return -1
    }
}
