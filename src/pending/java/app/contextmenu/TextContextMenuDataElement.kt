/*
 * Adds context-menu data through a NodeHolder. The holder carries data and delegates to a
 * ContextMenuNode, whose position provider is a SwitchLambda over the holder. update only swaps
 * data on the existing holder. Equality uses the identity of data, so an equal but distinct
 * instance still counts as a change.
 */
package app.contextmenu

import app.compose.ActionLambda
import app.coroutine.InspectorInfo
import app.misc.SwitchLambda
import app.node.ModifierNodeElement

/**
 * This modifier element adds the context menu providers to the given [Modifier].
 */
internal class TextContextMenuDataElement(
    val data: ActionLambda,
) : ModifierNodeElement<NodeHolder>() {
    override fun create(): NodeHolder {
        val checkAndCollapseSuspend = NodeHolder()
        checkAndCollapseSuspend.positionState = data
        val lambda = SwitchLambda(checkAndCollapseSuspend, 20)
        val menuNode = ContextMenuNode()
        menuNode.menuPositionProvider = lambda
        checkAndCollapseSuspend.delegate(menuNode)
        return checkAndCollapseSuspend
    }

    override fun update(node: NodeHolder) {
        node.positionState = data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val data = data
        // Reference identity, not equals, of data decides equality; identical objects hash alike,
        // so hashCode stays consistent with it.
        return other is TextContextMenuDataElement && data === other.data
    }

    override fun hashCode() = data.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = data
    }
}
