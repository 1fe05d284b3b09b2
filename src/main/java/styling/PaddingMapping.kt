package styling

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

object PaddingMapping {
    /** Spacing as padding values, leading as start; none is no padding. horizontalOnly drops top and bottom. */
    @JvmStatic
    fun toPaddingValues(spacing: Spacing?, horizontalOnly: Boolean): PaddingValues {
        if (spacing == null) return PaddingValues(Dp(0f))
        val top = if (horizontalOnly) 0.0 else spacing.top
        val bottom = if (horizontalOnly) 0.0 else spacing.bottom
        return PaddingValues(Dp(spacing.leading.toFloat()), Dp(top.toFloat()), Dp(spacing.trailing.toFloat()), Dp(bottom.toFloat()))
    }
}
