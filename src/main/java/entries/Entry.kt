package entries

/** One recorded point: where (x, y) and when (milliseconds). */
data class Entry(val x: Float, val y: Float, val time: Long)

/** Two successive points, the earlier first. */
data class EntryPair(val previous: Entry, val current: Entry)
