// Stand-in for a Compose UI modifier node (AAR-only) holding a value waiting for the next layout pass.
package modifiers

import nodetree.ModifierNode

class PendingNode : ModifierNode() {
    @JvmField
    var pending: Any? = null
}
