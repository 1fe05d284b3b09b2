package coordinates

/** A node's coordinates: its size (packed ints, width high) and mapPosition, a local position (packed floats) in the root. */
interface TlvKey {
    val size: Long

    fun mapPosition(local: Long): Long
}
