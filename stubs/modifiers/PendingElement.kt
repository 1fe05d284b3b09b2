// Stand-in for a Compose UI modifier node (AAR-only) holding an element value waiting for the next layout pass.
package modifiers

import nodetree.ModifierNode

class PendingElement : ModifierNode() {
    @JvmField
    var pending: Any? = null
}
