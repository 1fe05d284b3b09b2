package colors

import androidx.compose.ui.graphics.Color

object ColorParser {
    // A #RRGGBB or #AARRGGBB colour with its alpha set to alpha (0..1).
    @JvmStatic
    fun parse(hex: String, alpha: Float): Color = Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha)
}
