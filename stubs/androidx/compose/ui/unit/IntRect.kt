// Stand-in for Compose UI's IntRect (AAR-only): a rectangle in whole pixels.
package androidx.compose.ui.unit

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}
