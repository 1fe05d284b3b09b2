// Stand-in for Compose UI's LayoutNodeDrawScope under the name z2.NodeDrawScope (AAR-only): a draw cache scope (it is
// the density too) with canvasDrawScope (size: packed floats) and the layout direction it draws in.
package z2

import androidx.compose.ui.unit.LayoutDirection

class NodeDrawScope(density: Float, size: Long, @JvmField val layoutDirection: LayoutDirection) :
    app.drawcache.DrawCacheScope(density, size, layoutDirection) {
    @JvmField
    val canvasDrawScope = CanvasDrawScope(size)

    /** The canvas being drawn on: size its size. */
    class CanvasDrawScope(@JvmField val size: Long)
}
