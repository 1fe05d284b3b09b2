package text

/** Finds word boundaries in a text around an offset; -1 when there is none in that direction. */
interface BoundaryFinder {
    fun nextWordStart(offset: Int): Int

    fun nextWordEnd(offset: Int): Int

    fun previousWordStart(offset: Int): Int

    fun previousWordEnd(offset: Int): Int
}
