package cache

/** Makes a value shared by the callers that keep this factory. */
fun interface SharedFactory {
    fun create(): Any?
}
