/*
 * Declares a stateless singleton element that creates an InteropFocusGroupNode. Equality is
 * identity and hashCode is a fixed constant, so every use compares equal and update has nothing to
 * change.
 */
package app.focus

import app.layout.ModifierNode
import app.node.NodeElement
import app.platform.InspectionInfo

internal object FocusGroupElement : NodeElement() {

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230

    override fun create(): ModifierNode = InteropFocusGroupNode()

    override fun inspect(inspectorInfo: InspectionInfo) {
        inspectorInfo.name = "FocusGroupProperties"
    }

    override fun update(node: ModifierNode) {
        // Nothing to update.
    }
}
