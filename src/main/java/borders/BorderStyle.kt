package borders

import androidx.compose.ui.graphics.Color

/** A border to draw around content: its colour and the shape it follows. */
data class BorderStyle(val color: Color, val shape: Any?)
