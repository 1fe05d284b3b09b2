package bx

// Semantics blocks by kind over a title; kinds 11 (a dialog's title text) and 20 (a screen's header) read the title
// out as the node's description.
class o_2(@JvmField val title: String?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind != 11 && kind != 20) throw IllegalStateException("Unknown semantics kind $kind")
        if (title != null) h3.x_2.b(receiver as h3.z_2, title)
    }
}
