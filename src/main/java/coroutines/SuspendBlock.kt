package coroutines

import continuations.Resumable
import results.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of the app's hand-written suspend bodies. A body runs in invokeSuspend, given the last
 * result as it arrives (a value, or the failure marker that ResultChecks.throwOnFailure throws);
 * it returns its own result, or COROUTINE_SUSPENDED after handing itself on as the continuation of
 * a suspending call. A resume runs the body again and hands what it returns to completion.
 * create makes a fresh body for a receiver; a body that can't be restarted does not override it.
 */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: Resumable?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    open fun create(value: Any?, completion: Resumable): Resumable =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(if (failure != null) ResultChecks.failure(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val next = completion
        if (next != null) next.resumeWith(outcome) else outcome.getOrThrow()
    }
}
