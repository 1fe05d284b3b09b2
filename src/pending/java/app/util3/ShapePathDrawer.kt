/*
 * Traces the outline of a box with a curved bottom edge, sized from the cache key's width and
 * height. Both variants go from top-left to top-right, down the right side, along a quadratic
 * curve back to the left side, and up to the start. They differ only in where the curve's ends and
 * control point lie. WAVE and NOTCH are the two shared instances.
 */
package app.util3

import app.geometry.PainterCacheKey
import app.graphics.PathBuilder
import app.layout.IntrinsicsUtil
import kotlin.jvm.internal.Lambda

class ShapePathDrawer(arity: Int, @JvmField val variant: Int) :
    Lambda<Unit>(arity),
    Function3<PathBuilder, PainterCacheKey, IntrinsicsUtil, Unit> {

    override fun invoke(path: PathBuilder, key: PainterCacheKey, m: IntrinsicsUtil) {
        when (variant) {
            0 -> {
                val v = key.value
                // bottom edge bends upwards
                val notchHeight = PainterCacheKey.height(v) * 0.1f * 2.0f
                val androidPath = path.androidPath
                androidPath.moveTo(0.0f, 0.0f)
                path.lineTo(PainterCacheKey.width(v), 0.0f)
                path.lineTo(PainterCacheKey.width(v), PainterCacheKey.height(v))
                androidPath.quadTo(
                    PainterCacheKey.width(v) / 2,
                    PainterCacheKey.height(v) - notchHeight,
                    0.0f,
                    PainterCacheKey.height(v)
                )
                path.lineTo(0.0f, 0.0f)
            }

            else -> {
                val v = key.value
                // bottom edge bulges downwards
                val notchHeight = PainterCacheKey.height(v) * 0.1f
                val androidPath = path.androidPath
                androidPath.moveTo(0.0f, 0.0f)
                path.lineTo(PainterCacheKey.width(v), 0.0f)
                path.lineTo(PainterCacheKey.width(v), PainterCacheKey.height(v) - notchHeight)
                androidPath.quadTo(
                    PainterCacheKey.width(v) / 2,
                    PainterCacheKey.height(v) + notchHeight,
                    0.0f,
                    PainterCacheKey.height(v) - notchHeight
                )
                path.lineTo(0.0f, 0.0f)
            }
        }
    }

    companion object {
        @JvmField
        val WAVE = ShapePathDrawer(3, 0)

        @JvmField
        val NOTCH = ShapePathDrawer(3, 1)
    }
}
