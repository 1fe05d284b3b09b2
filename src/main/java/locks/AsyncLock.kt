package locks

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A lock a suspended body waits for without blocking its thread. */
interface AsyncLock {
    /** Takes the lock, waiting with continuation while another holds it. */
    fun lock(continuation: Continuation<Any?>): Any?
}

/** The lock over a coroutine mutex; unlock gives it back (owner as given to lock, null for none). */
class AsyncLockImpl : AsyncLock {
    @JvmField
    val mutex = Mutex()

    override fun lock(continuation: Continuation<Any?>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
