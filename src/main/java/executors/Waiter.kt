package executors

/** Hands one result from one thread to another: block waits until putResult has been called, then gives the result. */
class Waiter<T> {
    private val lock = Object()
    private var done = false
    private var result: T? = null

    fun putResult(value: T?) {
        synchronized(lock) {
            result = value
            done = true
            lock.notifyAll()
        }
    }

    fun block(): T? {
        synchronized(lock) {
            while (!done) lock.wait()
            return result
        }
    }
}
