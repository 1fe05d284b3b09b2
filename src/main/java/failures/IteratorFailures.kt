package failures

/** The failure for an element that can't be used: null gives NullPointerException, another one ClassCastException. */
object IteratorFailures {
    @JvmStatic
    fun nextFailure(iterator: Iterator<*>): Throwable {
        val next = iterator.next() ?: return NullPointerException()
        return ClassCastException(next.javaClass.name)
    }
}
