// Stand-in for Compose UI's LayoutNodeDrawScope (obfuscated name z2.j0_2, AAR-only): a the canvas draw scope (d() its
// size, b its draw context whose a is the canvas), layoutDirection, b() draws the node's content (content, when set).
package z2

open class j0_2(@JvmField val a: Scope, val layoutDirection: x3.m_2) {
    @JvmField
    var content: (() -> Unit)? = null

    open fun b() {
        content?.invoke()
    }

    /** The canvas draw scope: its size and draw context. */
    class Scope(@JvmField var size: Long, @JvmField val b: Context) {
        fun d(): Long = size
    }

    /** The draw context: a the canvas drawn on. */
    class Context(@JvmField val a: Any?)
}
