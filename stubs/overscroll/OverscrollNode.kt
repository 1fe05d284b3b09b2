// Stand-in for Compose Foundation's overscroll node (AAR-only): its configuration and the glow made from it.
package overscroll

import nodetree.ModifierNode

class OverscrollNode : ModifierNode() {
    @JvmField
    var configuration: OverscrollConfig? = null

    @JvmField
    var effect: EdgeGlow? = null
}
