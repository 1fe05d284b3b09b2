// Stand-in for kotlinx.coroutines' handleCoroutineException (internal to the library) under the name
// coroutines.CoroutineBuilders: reportError hands a task's failure to the context's exception handler, else to the
// thread's uncaught exception handler.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineBuilders {
    @JvmStatic
    fun reportError(error: Throwable, context: CoroutineContext) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, error)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
        }
    }
}
