package app.components

import androidx.compose.ui.Alignment

/** Where a component sits in its parent, along both axes (leading and trailing follow the layout direction). */
enum class TwoAxisAlignment {
    TOP_LEADING,
    TOP,
    TOP_TRAILING,
    LEADING,
    CENTER,
    TRAILING,
    BOTTOM_LEADING,
    BOTTOM,
    BOTTOM_TRAILING;

    fun toAlignment(): Alignment = when (this) {
        TOP_LEADING -> Alignment.TopStart
        TOP -> Alignment.TopCenter
        TOP_TRAILING -> Alignment.TopEnd
        LEADING -> Alignment.CenterStart
        CENTER -> Alignment.Center
        TRAILING -> Alignment.CenterEnd
        BOTTOM_LEADING -> Alignment.BottomStart
        BOTTOM -> Alignment.BottomCenter
        BOTTOM_TRAILING -> Alignment.BottomEnd
    }
}
