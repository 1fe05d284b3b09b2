// Stand-in for Compose UI's LayoutNode (AAR-only): a node of the layout tree, with its depth, modifier chain (nodes,
// head first), children, placement count, pending measure/layout flags and whether it wants position callbacks.
// Plain: nothing is measured here; the flags are what the owner sets.
package node

import collection.NodeVector
import ui.ChainNode

open class UiNode(@JvmField val depth: Int) {
    companion object {
        /** The node class's companion, as the layout code null-checks it. */
        @JvmField
        val companion: Any = Any()
    }

    @JvmField
    var placementCount: Int = 0

    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    val nodes = Chain()

    @JvmField
    var needsPositionDispatch: Boolean = false

    @JvmField
    var isDeactivated: Boolean = false

    @JvmField
    var pendingMeasure: Boolean = false

    @JvmField
    var pendingLayout: Boolean = false

    @JvmField
    var placed: Boolean = false

    private val children = NodeVector(arrayOfNulls<UiNode>(16))

    /** The node's own layout coordinates as position callbacks receive them. */
    @JvmField
    var coordinates: Any? = null

    fun hasPendingMeasure(): Boolean = pendingMeasure

    fun hasPendingLayout(): Boolean = pendingLayout

    fun isPlaced(): Boolean = placed

    fun childrenVector(): NodeVector = children

    fun addChild(child: UiNode) {
        children.add(child)
    }

    class LayoutDelegate {
        @JvmField
        var state: NodeState = NodeState.Idle
    }

    class Chain {
        @JvmField
        var head: ChainNode = ChainNode()
    }
}
