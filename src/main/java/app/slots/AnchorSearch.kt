package app.slots

object AnchorSearch {
    // Where an anchor for group index belongs in anchors, which are sorted by location. A negative
    // location counts from the end of a table of effectiveSize groups.
    @JvmStatic
    fun locationOf(anchors: List<SlotAnchor>, index: Int, effectiveSize: Int): Int {
        var low = 0
        var high = anchors.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val raw = anchors[mid].location
            val location = if (raw < 0) effectiveSize + raw else raw
            when {
                location < index -> low = mid + 1
                location > index -> high = mid - 1
                else -> return mid
            }
        }
        return low
    }
}
