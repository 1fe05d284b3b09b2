package collect

/** An iterator over a frozen collection; remove is not supported. */
class KeyIterator<E>(private val source: Iterator<E>) : Iterator<E> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): E = source.next()
}
