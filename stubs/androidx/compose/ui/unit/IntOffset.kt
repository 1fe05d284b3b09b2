// Stand-in for Compose UI's IntOffset and IntSize (AAR-only).
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int)
