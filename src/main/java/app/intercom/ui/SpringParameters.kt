package app.intercom.ui

import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs a suspend block (SwitchingInvoker kind 16 launches it); continuation is the caller's. */
class SpringParameters(@JvmField val block: suspend () -> Unit, @JvmField val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
