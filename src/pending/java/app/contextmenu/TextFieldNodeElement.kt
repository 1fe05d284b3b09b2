/*
 * Links a ContextMenuModifierNode to a ContextMenuStateHolder and three callbacks. create passes
 * all four to a new node. update moves the node to the new holder and replaces the callbacks in
 * place.
 */
package app.contextmenu

import app.contextstate.ContextMenuStateHolder
import app.coroutine.InspectorInfo
import app.node.ModifierNodeElement
import app.offers.ResumableLambda
import app.textmenu.ContextMenuSelect
import app.textmenu.ContextMenuSlot

internal class TextFieldNodeElement(
    val holder: ContextMenuStateHolder,
    val scope: ResumableLambda,
    val slot: ContextMenuSlot,
    val target: ContextMenuSelect
) :
    ModifierNodeElement<ContextMenuModifierNode>() {
    override fun create(): ContextMenuModifierNode {
        return ContextMenuModifierNode(holder, scope, slot, target)
    }

    override fun update(node: ContextMenuModifierNode) {
        // Release the old one.
        node.nodeState.node = null

        // Set the new one.
        node.nodeState = this.holder
        holder.node = node
        // The new holder's state mirrors whether the node is attached right now.
        holder.state =
            if (node.isAttached) NodeState.Attached else NodeState.Detached
        node.dataSource = this.scope
        node.onEvent = this.slot
        node.onSelect = this.target
    }

    override fun InspectorInfo.inspectableProperties() {}

    /**
     * All four members are compared by reference, so equal but distinct instances make the
     * elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? TextFieldNodeElement ?: return false
        if (this.holder !== otherElement.holder) return false
        if (this.scope !== otherElement.scope) return false
        if (this.slot !== otherElement.slot) return false
        if (this.target !== otherElement.target) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash combining with multiplier 31: each step multiplies the running value before adding
        // the next member's hash.
        var result = holder.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + slot.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }
}
