// Stand-in for Compose UI's CacheDrawScope under the name app.drawcache.DrawCacheScope (AAR-only): the density, the
// size and direction being drawn at (cacheParams), and onDraw, which keeps the block to draw with.
package app.drawcache

import androidx.compose.ui.unit.LayoutDirection

open class DrawCacheScope(private val densityValue: Float, size: Long, layoutDirection: LayoutDirection) {
    class Params(private val size: Long, private val layoutDirection: LayoutDirection) {
        fun size(): Long = size

        fun getLayoutDirection(): LayoutDirection = layoutDirection
    }

    @JvmField
    val cacheParams = Params(size, layoutDirection)

    @JvmField
    var result: DrawResult? = null

    fun density(): Float = densityValue

    fun onDraw(block: Any?): DrawResult = DrawResult(block).also { result = it }
}
