package inject

/** Gives the current value it provides (e.g. a coroutine context) each time it is asked. */
fun interface ValueProvider {
    fun get(): Any?
}
