// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags (AAR-only): flags holds the wanted relations, in four
// groups of four bits: child start vs parent start (bits 0-3), child start vs parent end (4-7), child end vs parent
// start (8-11), child end vs parent end (12-15); in each group bit 0 GT, 1 EQ, 2 LT. matches() is true when every
// group that has a bit set holds.
package support

class BoundsFlags {
    @JvmField
    var flags: Int = 0

    @JvmField
    var parentStart: Int = 0

    @JvmField
    var parentEnd: Int = 0

    @JvmField
    var childStart: Int = 0

    @JvmField
    var childEnd: Int = 0

    private fun compare(x: Int, y: Int): Int = when {
        x > y -> 1
        x == y -> 2
        else -> 4
    }

    fun matches(): Boolean {
        if (flags and 7 != 0 && flags and compare(childStart, parentStart) == 0) return false
        if (flags and 0x70 != 0 && flags and (compare(childStart, parentEnd) shl 4) == 0) return false
        if (flags and 0x700 != 0 && flags and (compare(childEnd, parentStart) shl 8) == 0) return false
        if (flags and 0x7000 != 0 && flags and (compare(childEnd, parentEnd) shl 12) == 0) return false
        return true
    }
}
