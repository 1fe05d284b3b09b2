package extract

/**
 * The result of one timestamp search step: type 0 the target is at position, -1 the data there is past the target
 * (timestamp is the one seen), -2 the data is before it, -3 no timestamp found.
 */
class SeekResult(@JvmField val timestamp: Long, @JvmField val type: Int, @JvmField val position: Long) {
    companion object {
        @JvmField
        val NO_TIMESTAMP = SeekResult(-9223372036854775807L, -3, -1L)
    }
}
