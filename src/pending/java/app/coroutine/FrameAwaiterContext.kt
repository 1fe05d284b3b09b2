/*
 * A coroutine context element under FrameClockKey whose awaitFrame suspends the caller and
 * registers a way to resume it on a frame, using one of three routes chosen by mode. The
 * Choreographer route either adds a callback to a shared dispatcher list or posts it straight to
 * owner. The registry route registers a FrameAwaiter and passes owner along. The latch route waits
 * for its latch to open and then forwards to the wrapped instance. Each route removes its pending
 * registration if the coroutine is cancelled.
 */
package app.coroutine

import android.view.Choreographer
import app.clock.AwaiterRegistry
import app.common.Latch
import app.runtime.FrameAwaiter
import app.runtime.FrameClockKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiterContext : CoroutineContext.Element {
    /** 0: Choreographer clock, 1: awaiter registry clock, 2: clock paused behind a latch. */
    val mode: Int

    val owner: Any

    val store: Any

    /**
     * Wraps another clock: awaitFrame on this instance first waits on its own new latch and then
     * delegates to the wrapped one.
     */
    constructor(frameClock: FrameAwaiterContext) {
        mode = 2
        owner = frameClock
        store = Latch(9, 0)
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClockKey

    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        return when (mode) {
            0 -> {
                val dispatcher = store as ComposeLocalContext
                suspendCancellableCoroutine { co ->
                    val callback = FrameResumeCallback(co, this, onFrame)
                    // Callbacks that share the dispatcher's Choreographer share one posted
                    // frameCallback; any other Choreographer gets the callback directly.
                    if (dispatcher.choreographer == owner as Choreographer) {
                        // Same Choreographer: join the dispatcher's pending frame callback.
                        synchronized(dispatcher.lock) {
                            dispatcher.callbacks.add(callback)
                            // The scheduled flag is checked and set inside the lock, so concurrent
                            // awaiters post frameCallback at most once while the flag stays true.
                            if (!dispatcher.scheduled) {
                                dispatcher.scheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        // Cancellation goes through the dispatcher because the callback was only
                        // added to its list, never posted to the Choreographer.
                        co.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (owner as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation { (owner as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                suspendCancellableCoroutine { co ->
                    val registry = store as AwaiterRegistry
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = co
                    awaiter.onFrame = onFrame
                    // owner is passed to register along with the awaiter; the returned handle is
                    // cancelled if the coroutine is cancelled.
                    val handle = registry.register(awaiter, owner as () -> Unit)
                    co.invokeOnCancellation { handle.cancel() }
                }
            }
            else -> {
                // Wait until the latch is open, then delegate to the wrapped clock.
                val latch = store as Latch
                // The quick check skips suspension when the latch is already open. Otherwise
                // isOpen is checked again under the same lock before queuing, so the coroutine is
                // only added to awaiters while the latch is still closed. After that, the wrapped
                // clock's own mode decides how the frame is awaited.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(latch.lock) {
                            if (latch.isOpen) co.resume(Unit) else latch.awaiters.add(co)
                        }
                        co.invokeOnCancellation {
                            synchronized(latch.lock) {
                                // On cancellation the coroutine is removed from awaiters; if it is
                                // no longer there, the remove does nothing.
                                latch.awaiters.remove(co)
                            }
                        }
                    }
                }
                (owner as FrameAwaiterContext).awaitFrame(onFrame)
            }
        }
    }

    constructor(choreographer: Choreographer, context: ComposeLocalContext) {
        mode = 0
        owner = choreographer
        store = context
    }

    constructor(onNewAwaiters: () -> Unit) {
        mode = 1
        owner = onNewAwaiters
        store = AwaiterRegistry(1)
    }
}
