/*
 * Declares a modifier element that creates a BringIntoViewBridgeNode holding a callback. On update
 * it swaps in this element's current callback. If the node is attached, it also calls that
 * callback with the node's pendingRequest.
 */
package app.focus

import app.layout.ModifierNode
import app.node.NodeElement
import app.platform.InspectionInfo

internal class BringIntoViewBridgeElement(
    val focusTarget: BringIntoViewCallback,
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Callbacks are compared by identity, so two distinct callback instances make the elements
        // unequal even if the callbacks would compare equal.
        return (other as? BringIntoViewBridgeElement)
            ?.let { it.focusTarget === this.focusTarget }
            ?: false
    }

    override fun hashCode(): Int = focusTarget.hashCode()

    override fun create(): ModifierNode = BringIntoViewBridgeNode(focusTarget)

    override fun inspect(inspectorInfo: InspectionInfo) {
        inspectorInfo.name = "requestRectangleBringIntoViewBridge"
    }

    override fun update(node: ModifierNode) {
        (node as BringIntoViewBridgeNode)
            .apply {
                val onBringIntoViewRequest = this@BringIntoViewBridgeElement.focusTarget
                callback = onBringIntoViewRequest
                // A detached node only stores the new callback; pendingRequest is forwarded only
                // while attached.
                if (attached) {
                    onBringIntoViewRequest.invoke(pendingRequest)
                }
            }
    }
}
