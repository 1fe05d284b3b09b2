/*
 * A data class holding a z-index float: create builds a ZIndexNode with it, update writes it into
 * an existing node, and inspection shows it under "zIndex".
 */
package app.layout

import app.coroutine.InspectorInfo
import app.node.ModifierNodeElement

data class ZIndexElement(val zIndex: Float) : ModifierNodeElement() {
    override fun InspectorInfo.inspectProperties() {
        name = "zIndex"
        properties["zIndex"] = zIndex
    }

    override fun create(): ModifierNode = ZIndexNode().apply { zIndex = this@ZIndexElement.zIndex }

    override fun update(node: ModifierNode) {
        (node as ZIndexNode).zIndex = zIndex
    }
}
