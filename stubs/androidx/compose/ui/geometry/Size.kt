// Stand-in for Compose UI geometry's Size (AAR-only): a width and a height in pixels.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float) {
    val minDimension: Float
        get() = minOf(width, height)
}
