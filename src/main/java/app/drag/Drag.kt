package app.drag

import app.material.TooltipController
import kotlinx.coroutines.CancellationException

/** Cancels a drag's scope once its end block has run. */
class DragCancellationException : CancellationException("The drag ended")

/** A drag-handling node: the scope its drag callbacks run with. */
class DragNode(val scope: Any?)

/**
 * Collected from a tooltip's visibility flow: once the flow turns false while the tooltip is still
 * shown, the tooltip is dismissed.
 */
class VisibilityResetAction(private val tooltip: TooltipController, private val continuation: Any?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (!visible && tooltip.isVisible()) {
            tooltip.dismiss()
        }
    }
}
