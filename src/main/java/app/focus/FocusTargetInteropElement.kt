/*
 * Declares a stateless singleton element that creates an InteropFocusNode. Identity equality and a
 * constant hash mean every use matches, so an existing node is kept and update does nothing.
 */
package app.focus

import app.layout.ModifierNode
import app.node.NodeElement
import app.platform.InspectionInfo

internal object FocusTargetInteropElement : NodeElement() {

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1019320052

    override fun create(): ModifierNode = InteropFocusNode()

    override fun inspect(inspectorInfo: InspectionInfo) {
        inspectorInfo.name = "focusTargetInterop"
    }

    override fun update(node: ModifierNode) {
        // Nothing to update.
    }
}
