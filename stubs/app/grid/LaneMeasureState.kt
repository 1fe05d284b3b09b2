// Stand-in for Compose foundation's staggered grid state (AAR-only) under the name app.grid.LaneMeasureState: laneInfo
// the lane of each item from anchor on (-1 unknown), layoutResult the last measure result.
package app.grid

import androidx.compose.runtime.State

class LaneMeasureState(@JvmField val laneInfo: LaneInfo, @JvmField val layoutResult: State<Any?>) {
    class LaneInfo {
        @JvmField var anchor: Int = 0
        @JvmField var lanes: Any = IntArray(0)

        private val laneArray: IntArray
            get() = lanes as IntArray

        // Room for items up to (not including) end; new slots are unknown.
        fun ensureCapacity(end: Int) {
            val size = end - anchor
            if (size > laneArray.size) {
                val grown = IntArray(size) { -1 }
                laneArray.copyInto(grown)
                lanes = grown
            }
        }

        fun laneOf(item: Int): Int = if (item - anchor in laneArray.indices) laneArray[item - anchor] else -1

        fun isInLane(item: Int, lane: Int): Boolean = laneOf(item) == lane

        // The nearest item before item that sits in lane, -1 when none is known.
        fun previousIn(item: Int, lane: Int): Int {
            for (i in item - 1 downTo anchor) {
                if (laneOf(i) == lane) return i
            }
            return -1
        }
    }
}
