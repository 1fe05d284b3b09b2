// Stand-in for Compose foundation's staggered grid measure result (AAR-only) under the name app.grid.GridLayoutResult:
// measureTracker keeps the last item index a lane lookup started from.
package app.grid

class GridLayoutResult {
    class Tracker {
        @JvmField var last: Int = -1

        fun track(index: Int) {
            last = index
        }
    }

    @JvmField val measureTracker = Tracker()
}
