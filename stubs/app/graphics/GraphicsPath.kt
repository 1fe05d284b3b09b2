// Stand-in for Compose UI's Path under the name app.graphics.GraphicsPath (AAR-only): keeps the rectangles and round
// rectangles added, so bounds() is their union; combine keeps the first path's parts (op 0 difference, 1
// intersection: no clipping is computed here).
package app.graphics

import app.geometry.BoundsRect
import app.geometry.RoundRectValue

class GraphicsPath {
    private val parts = ArrayList<BoundsRect>()

    fun reset() {
        parts.clear()
    }

    fun bounds(): BoundsRect {
        if (parts.isEmpty()) return BoundsRect(0f, 0f, 0f, 0f)
        return BoundsRect(parts.minOf { it.left }, parts.minOf { it.top }, parts.maxOf { it.right }, parts.maxOf { it.bottom })
    }

    fun combine(first: GraphicsPath, second: GraphicsPath, op: Int) {
        val kept = ArrayList(first.parts)
        parts.clear()
        parts.addAll(kept)
    }

    companion object {
        @JvmStatic
        fun addRectTo(path: GraphicsPath, rect: BoundsRect) {
            path.parts.add(rect)
        }

        @JvmStatic
        fun addRoundRectTo(path: GraphicsPath, rect: RoundRectValue) {
            path.parts.add(BoundsRect(rect.left, rect.top, rect.right, rect.bottom))
        }
    }
}
