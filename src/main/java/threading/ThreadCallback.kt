package threading

/** A listener that hands each block it is given to the callback (which picks the thread to run it on). */
class ThreadCallback(private val callback: (Function0<*>) -> Any?) {
    fun post(block: Function0<*>) {
        callback(block)
    }
}
