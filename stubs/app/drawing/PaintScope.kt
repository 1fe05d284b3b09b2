// Stand-in for Compose UI's DrawScope under the name app.drawing.PaintScope (AAR-only): its size and centre (packed
// floats); the draw calls with defaults draw nothing here (Compose is the renderer).
package app.drawing

import androidx.compose.ui.graphics.Brush
import app.graphics.GraphicsPath

interface PaintScope {
    fun size(): Long

    fun center(): Long {
        val size = size()
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits((size and 0xffffffffL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    companion object {
        @JvmStatic
        fun drawRectWithDefaults(scope: PaintScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        }

        @JvmStatic
        fun drawPathWithDefaults(scope: PaintScope, path: GraphicsPath, brush: Brush, alpha: Float, style: DrawStyleBase?, mask: Int) {
        }
    }
}
