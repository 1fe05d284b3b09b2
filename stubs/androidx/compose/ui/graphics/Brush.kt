// Stand-in for Compose UI's Brush (AAR-only): nothing is painted; a linear gradient keeps its colours.
package androidx.compose.ui.graphics

abstract class Brush {
    companion object {
        fun linearGradient(colors: List<Color>): Brush = LinearGradient(colors)
    }
}

class LinearGradient(val colors: List<Color>) : Brush()
