// Stand-in for a Compose modifier node (AAR-only) placed at the offset of the anchor it follows.
package widgets

import nodetree.ModifierNode

class OffsetNode(@JvmField var anchor: Anchor?) : ModifierNode() {
    /** What a node is anchored to; target is null until the anchor is laid out. */
    class Anchor(@JvmField var target: Target?)

    fun interface Target {
        fun offset(): Float
    }
}
