package sizing

/** Sizes for lists built from an iterable: its size when it is a collection, else the default. */
object IterableSizing {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
