package collect

/** A set that can't be changed, in the order it was built. */
class FrozenSet<E>(private val elements: Set<E>) : AbstractSet<E>() {
    override val size: Int
        get() = elements.size

    override fun iterator(): Iterator<E> = readOnlyIterator()

    fun readOnlyIterator(): KeyIterator<E> = KeyIterator(elements.iterator())
}
