// Stand-in for Compose foundation's rectangle border draw block under the name app.foundation.RectBorderDraw
// (AAR-only): brush, offset and size (packed), style.
package app.foundation

import androidx.compose.ui.graphics.Brush
import app.drawing.DrawStyleBase

class RectBorderDraw(@JvmField val brush: Brush, @JvmField val offset: Long, @JvmField val size: Long, @JvmField val style: DrawStyleBase)
