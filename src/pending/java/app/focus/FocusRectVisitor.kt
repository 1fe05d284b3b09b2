/*
 * In mode 0 it handles a directional focus event for an interop focus group. If the interop view
 * is not focused and holds no focused descendant, it asks that view to take focus in the event's
 * direction. The request includes the active focus target's bounds, shifted into the view's
 * coordinates. If the request fails, the event is cancelled. Any other mode only looks up the
 * interop view and returns Unit.
 */
package app.focus

import android.graphics.Rect
import android.view.View

import app.focus.core.DefaultFocusController
import app.focus.core.FocusDirectionEvent
import app.focus.core.FocusInterop
import app.focus.core.FocusTarget
import app.focus.core.FocusTraversal
import app.geometry.Bounds
import app.node.NodeUtils
import app.platform.HostView
import kotlin.jvm.internal.Lambda

class FocusRectVisitor(
    val node: InteropFocusGroupNode,
    val mode: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                param as FocusDirectionEvent
                val root: View = InteropHelpers.interopView(node)
                // If the view or a descendant already has focus, the event is left untouched and
                // not cancelled.
                if (!root.isFocused && !root.hasFocus()) {
                    val focusManager = (NodeUtils.requireOwner(node) as HostView).focusOwner
                    val container = NodeUtils.requireView(node)
                    val direction = FocusInterop.toAndroidDirection(param.direction)
                    val containerLocation = IntArray(2).also { container.getLocationOnScreen(it) }
                    val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
                    val activeNode: FocusTarget? =
                        FocusTraversal.findActiveNode((focusManager as DefaultFocusController).root)
                    // With no active node, focusedRect stays null and focus is requested without a
                    // rectangle.
                    val bounds: Bounds? = activeNode?.let { FocusTraversal.boundsOf(it) }
                    // Bounds of the focused node, moved from the host view into the interop view.
                    val focusedRect =
                        bounds?.let {
                            // The offset is the container's screen position minus the interop
                            // view's. For example, a container at y = 100 and a view at y = 300
                            // give an offset of -200, so a top of 250 becomes 50. Coordinates are
                            // truncated by toInt, so 10.7 becomes 10.
                            val left = containerLocation[0] - rootLocation[0]
                            val top = containerLocation[1] - rootLocation[1]
                            Rect(
                                it.left.toInt() + left,
                                it.top.toInt() + top,
                                it.right.toInt() + left,
                                it.bottom.toInt() + top,
                            )
                        }
                    if (!FocusInterop.requestViewFocus(root, direction, focusedRect)) {
                        param.cancelled = true
                    }
                }
            }
            else -> InteropHelpers.interopView(node)
        }
        return Unit
    }
}
