// Stand-in for Compose UI's node helpers (AAR-only): requireCoordinator the coordinates a chain node is placed with
// (the layout node's, which nodes carry as their owner here); popNode takes the last node off a stack (null when
// empty or absent).
package node

import collection.NodeVector
import ui.ChainNode

object NodeUtils {
    @JvmStatic
    fun requireCoordinator(node: Any?, kind: Int): Any? = (node as? OwnedNode)?.owner?.coordinates

    @JvmStatic
    fun popNode(stack: NodeVector?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        stack.size--
        val node = stack.items[stack.size] as ChainNode?
        stack.items[stack.size] = null
        return node
    }

    /** A chain node that knows the layout node it belongs to. */
    interface OwnedNode {
        val owner: UiNode?
    }
}
