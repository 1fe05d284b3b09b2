package lazylayout

import app.plugin.callback.GrowableVector
import app.plugin.callback.TaggedHolder

/** The content of a lazy layout: its intervals (a kind-12 TaggedHolder: value the intervals, base the item count). */
abstract class LayoutContent<T> {
    abstract fun intervals(): TaggedHolder

    companion object {
        /** The position in vector of the interval that holds item index (intervals sorted by start). */
        @JvmStatic
        fun findIntervalIndex(index: Int, vector: GrowableVector<Interval>): Int {
            var low = 0
            var high = vector.size - 1
            while (low < high) {
                val mid = low + (high - low + 1) / 2
                if ((vector.content[mid] as Interval).start <= index) {
                    low = mid
                } else {
                    high = mid - 1
                }
            }
            return low
        }
    }
}
