package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The coroutine builders as the hand-written suspend bodies call them: the body is a
 * (receiver, continuation) function, and a waiting call takes the caller's continuation and
 * returns the result or COROUTINE_SUSPENDED.
 */
object TaskBuilders {
    /** Starts body in scope; a null context or start takes the default, as the mask's bits say. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, body: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { run(body, this) }

    /** Runs body on context and resumes continuation with its result. */
    @JvmStatic
    fun withContext(context: CoroutineContext, body: Any, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context) { run(body, this) } }).startCoroutineUninterceptedOrReturn(continuation)

    /** Waits millis, then resumes continuation with Unit. */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(body: Any, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> (body as Function2<Any?, Any?, Any?>).invoke(receiver, c) }
}
