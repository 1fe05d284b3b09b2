// Stand-in for Compose UI's text modifier node (AAR-only): the callbacks that edit its style, and the style they last
// gave (null before).
package textnodes

import text.Font

class ModifierNode {
    val fontCallbacks: MutableList<Any> = ArrayList()
    var resolvedFont: Font? = null
}
