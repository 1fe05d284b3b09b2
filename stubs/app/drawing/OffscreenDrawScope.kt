// Stand-in for Compose UI's CanvasDrawScope under the name app.drawing.OffscreenDrawScope (AAR-only): the draw
// parameters (density, direction, canvas, size) that the border code swaps in and out, and a draw context whose
// transform records nothing.
package app.drawing

import androidx.compose.ui.unit.LayoutDirection
import app.canvas.TransformHandle
import app.drawcache.DrawCacheScope
import app.graphics.AndroidDrawCanvas

class OffscreenDrawScope : PaintScope {
    class Params {
        @JvmField
        var density: DrawCacheScope? = null

        @JvmField
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr

        @JvmField
        var canvas: AndroidDrawCanvas? = null

        @JvmField
        var size: Long = 0L
    }

    inner class Context {
        @JvmField
        val transform: TransformHandle = object : TransformHandle {
            override fun translate(dx: Float, dy: Float) {
                params.canvas?.canvas?.translate(dx, dy)
            }

            override fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
                params.canvas?.canvas?.scale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
            }
        }

        fun currentSize(): Long = params.size

        fun restoreSize(size: Long) {
            params.size = size
        }

        fun canvas(): AndroidDrawCanvas = params.canvas!!
    }

    @JvmField
    val params = Params()

    @JvmField
    val context = Context()

    override fun size(): Long = params.size
}
