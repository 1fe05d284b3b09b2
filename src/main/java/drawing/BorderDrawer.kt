package drawing

import borders.BorderStyle

/**
 * Draw blocks by kind: kind 6 draws style's border (strokeWidth in dp) behind content. The draw scope it gets is the
 * renderer's; with no renderer here nothing is painted, and the last scope drawn into is kept.
 */
class BorderDrawer(@JvmField val kind: Int, @JvmField val strokeWidth: Float, @JvmField val style: BorderStyle) : (Any?) -> Unit {
    @JvmField
    var lastScope: Any? = null

    override fun invoke(scope: Any?) {
        if (kind != 6) throw IllegalStateException("Unknown draw kind $kind")
        lastScope = scope
    }
}
