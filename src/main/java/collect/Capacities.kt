package collect

/** Growth of array-backed collections. */
object Capacities {
    /** The new length for an array of oldLength that must hold needed: half again plus one, at least needed. */
    @JvmStatic
    fun expand(oldLength: Int, needed: Int): Int {
        if (needed < 0) {
            throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
        }
        var length = oldLength + (oldLength shr 1) + 1
        if (length < needed) {
            length = Integer.highestOneBit(needed - 1) shl 1
        }
        if (length < 0) {
            length = Int.MAX_VALUE
        }
        return length
    }
}
