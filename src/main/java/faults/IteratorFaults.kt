package faults

object IteratorFaults {
    /** The failure for an iterator that yields an element where none was expected. */
    @JvmStatic
    fun unexpected(iterator: Iterator<*>): Throwable =
        IllegalStateException("unexpected element: ${iterator.next()}")
}
