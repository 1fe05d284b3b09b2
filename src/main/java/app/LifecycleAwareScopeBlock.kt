package app

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies bound to an activity host, by kind (SwitchingInvoker kind 24 launches kind 10): kind 10 closes
 * the host's activity. continuation is the caller's, when it waits.
 */
class LifecycleAwareScopeBlock(@JvmField val kind: Int, @JvmField val host: app.ui.ActivityHost, @JvmField val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 10) {
            host.close()
        }
    }
}
