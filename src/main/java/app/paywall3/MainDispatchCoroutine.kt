package app.paywall3

import u2.DispatcherType as PointerEventPass
import u2.TouchScope as AwaitPointerEventScope

/**
 * The loop never exits normally. Only cancellation of the pointer scope ends it.
 */
class MainDispatchCoroutine : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Keeps consuming pointer events for as long as the scope is active.
        while (true) {
            scope.awaitEvent(PointerEventPass.Main)
        }
    }
}
