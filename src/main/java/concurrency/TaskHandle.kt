package concurrency

/** A running task whose current state can be read. */
fun interface TaskHandle {
    fun currentState(): Any?
}
