// Stand-in for Compose foundation's lazy layout prefetch request under the name prefetch.PrefetchRequest (AAR-only):
// handle the measured item's handle (placeableCount its placeables, sizeAt a placeable's size as two packed ints,
// width high), null before it is measured.
package prefetch

class PrefetchRequest(@JvmField val handle: Handle?) {
    class Handle(private val sizes: LongArray) {
        fun placeableCount(): Int = sizes.size

        fun sizeAt(index: Int): Long = sizes[index]
    }
}
