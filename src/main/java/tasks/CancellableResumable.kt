package tasks

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation a hand-written suspend body waits on: whoever holds it resumes it once. If it is
 * resumed before the body asks (awaitResult), the body goes on at once with the value; otherwise
 * the body suspends and the later resume hands the value on to [delegate]. Once cancellability is
 * set up, cancelling the body's job resumes it with the cancellation.
 */
class CancellableResumable(@JvmField val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    private val handle = AtomicReference<DisposableHandle?>(null)

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        val h = context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        } ?: return
        handle.set(h)
        val s = state.get()
        if (s !== UNDECIDED && s !== SUSPENDED) disposeHandle()
    }

    private fun disposeHandle() {
        handle.getAndSet(null)?.dispose()
    }

    /** The value it was already resumed with (a failure is thrown), or COROUTINE_SUSPENDED. */
    fun awaitResult(): Any? {
        val current = state.get()
        if (current === UNDECIDED && state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        val result = state.get()
        @Suppress("UNCHECKED_CAST")
        return (result as Result<Any?>).getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val current = state.get()
            when {
                current === UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) {
                    disposeHandle()
                    return
                }
                current === SUSPENDED -> if (state.compareAndSet(SUSPENDED, RESUMED)) {
                    disposeHandle()
                    delegate.resumeWith(result)
                    return
                }
                // Only the first resume counts.
                else -> return
            }
        }
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
        val RESUMED = Any()
    }
}
