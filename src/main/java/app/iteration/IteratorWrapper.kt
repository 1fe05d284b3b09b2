package app.iteration

/**
 * An Iterable over an iterator that is already open, so the elements left in it are read once.
 * kind tells the callers' uses apart and does not change the iteration.
 */
class IteratorWrapper<T>(private val source: Iterator<T>, val kind: Int) : Iterable<T> {
    override fun iterator(): Iterator<T> = source
}
