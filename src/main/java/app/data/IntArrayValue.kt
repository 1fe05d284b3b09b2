package app.data

/** A stored array of ints. */
class IntArrayValue(@JvmField val values: IntArray) {
    override fun equals(other: Any?): Boolean = other is IntArrayValue && values.contentEquals(other.values)

    override fun hashCode(): Int = values.contentHashCode()
}
