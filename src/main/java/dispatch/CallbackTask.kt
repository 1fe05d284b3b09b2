package dispatch

import kotlinx.coroutines.CoroutineScope

/** Runs a callback as a coroutine body; continuation is the caller's, when it waits. */
class CallbackTask(@JvmField val callback: () -> Unit, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
