// Stand-in for Guava's interruptible future task and a direct executor under the names async.* (not served as used
// here): InterruptibleTask (runner the thread running it, complete marks it done); Dispatchers hands a value to its
// consumer (accept).
package async

import java.util.concurrent.atomic.AtomicReference

open class InterruptibleTask {
    @JvmField
    val runner = AtomicReference<Thread?>()

    @JvmField
    var done = false

    open fun complete() {
        done = true
    }
}

class Dispatchers(private val consumer: (Any?) -> Unit) {
    fun accept(value: Any?) = consumer(value)
}
