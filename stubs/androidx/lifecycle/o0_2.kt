// Stand-in for AndroidX Lifecycle's repeatOnLifecycle observer (obfuscated name androidx.lifecycle.o0_2, AAR-only):
// told of each new state, it turns the move into events; on the start event it launches the block (one run at a time,
// under the lock), on the stop event it cancels that run, and on ON_DESTROY it resumes the waiting continuation.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import locks.AsyncLockImpl
import tasks.CancellableResumable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class o0_2(
    private val startEvent: Lifecycle.Event?,
    private val jobRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event?,
    private val continuation: CancellableResumable,
    private val lock: AsyncLockImpl,
    private val block: Function2<Any?, Any?, Any?>,
) : LifecycleObserver, (Lifecycle.State) -> Unit {
    private var last = Lifecycle.State.INITIALIZED

    override fun invoke(state: Lifecycle.State) {
        val order = Lifecycle.State.values()
        while (last != state) {
            val event = if (state > last) {
                val next = order[last.ordinal + 1]
                // DESTROYED sits below INITIALIZED: nothing moves up from it.
                if (last == Lifecycle.State.DESTROYED) break
                last = next
                when (next) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
            } else {
                val from = last
                last = if (from == Lifecycle.State.CREATED || from == Lifecycle.State.INITIALIZED) Lifecycle.State.DESTROYED else order[from.ordinal - 1]
                when (from) {
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    else -> Lifecycle.Event.ON_DESTROY
                }
            }
            if (event != null) onEvent(event)
        }
    }

    private fun onEvent(event: Lifecycle.Event) {
        if (event == startEvent) {
            jobRef.element = scope.launch {
                lock.mutex.withLock {
                    coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(this, c) } }
                }
            }
            return
        }
        if (event == stopEvent) {
            (jobRef.element as Job?)?.cancel()
            jobRef.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
