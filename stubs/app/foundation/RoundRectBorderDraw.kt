// Stand-in for Compose foundation's round-rect border draw block under the name app.foundation.RoundRectBorderDraw
// (AAR-only): what the block draws with.
package app.foundation

import androidx.compose.ui.graphics.Brush
import app.drawing.StrokeStyle

class RoundRectBorderDraw(
    @JvmField val fillsShape: Boolean,
    @JvmField val brush: Brush,
    @JvmField val radius: Long,
    @JvmField val halfInset: Float,
    @JvmField val inset: Float,
    @JvmField val offset: Long,
    @JvmField val size: Long,
    @JvmField val stroke: StrokeStyle,
)
