/*
 * A modifier element that creates a RootNode for its ContextHolder and reports itself as
 * rootModifier for inspection. Equality is identity only, so two elements built with the same root
 * are still unequal.
 */
package app.coroutine

import app.layout.ModifierNode
import app.node.ModifierNodeElement

class RootModifierElement(val root: ContextHolder) : ModifierNodeElement() {
    override fun create(): ModifierNode = RootNode(root)

    override fun update(node: ModifierNode) {
        (node as RootNode)
    }

    override fun InspectorInfo.inspectProperties() {
        name = "rootModifier"
    }

    override fun hashCode(): Int = root.hashCode()

    override fun equals(other: Any?): Boolean = other === this
}
