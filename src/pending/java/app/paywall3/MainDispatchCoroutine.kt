package app.paywall3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The loop never exits normally. Only cancellation of the pointer scope ends it.
 */
class MainDispatchCoroutine : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Keeps consuming pointer events for as long as the scope is active.
        while (true) {
            scope.awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
