// Stand-in for Compose UI's StrokeCap (AAR-only): how the ends of a stroked line are drawn.
package androidx.compose.ui.graphics

enum class StrokeCap {
    Butt,
    Round,
    Square,
}
