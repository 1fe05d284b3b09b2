// Stand-in for Compose foundation's rounded corner shape (AAR-only) under the name app.graphics.RoundedCardShape: the
// corner radius in dp.
package app.graphics

data class RoundedCardShape(val radius: Float) : androidx.compose.ui.graphics.Shape
