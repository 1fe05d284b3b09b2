// Stand-in for Compose material's shape theme under the name app.material.ShapeTheme (AAR-only): the local the
// theme's shapes are read from, and the shape a token names (a rectangle when the set has none).
package app.material

import androidx.compose.ui.unit.LayoutDirection
import app.drawcache.DrawCacheScope
import app.geometry.BoundsRect
import app.graphics.Outline
import app.graphics.OutlineShape
import app.graphics.RectOutline
import app.shapes.ShapeTokens

object ShapeTheme {
    @JvmField
    val LOCAL_SHAPES: Any = Any()

    @JvmField
    val RECTANGLE: OutlineShape = object : OutlineShape {
        override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: DrawCacheScope): Outline =
            RectOutline(BoundsRect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt())))
    }

    @JvmStatic
    fun shapeFor(set: ShapeSet, token: ShapeTokens): OutlineShape = set.shapes[token] ?: RECTANGLE
}
