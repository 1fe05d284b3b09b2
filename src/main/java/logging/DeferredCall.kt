package logging

/** A call put off until later (posted to a handler or executor), made by invoke. */
fun interface DeferredCall {
    fun invoke()
}
