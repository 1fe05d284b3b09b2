package app.coroutine

/** A deferred call; kind 14 hands the result to the callback. */
class LayoutTask(private val owner: Any?, private val callback: Function1<*, *>?, private val result: Any?, private val kind: Int) :
    Runnable, () -> Unit {
    override fun run() {
        invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 14) (callback as Function1<Any?, Any?>?)?.invoke(result)
    }
}
