package styling

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import sizing.ItemLayout
import sizing.WrapContent

object SizeConstraints {
    /** Bounds the content by its layout's limits: a wrapping side with a max is held to it (dp). */
    @JvmStatic
    fun constrain(modifier: Modifier, layout: ItemLayout): Modifier {
        var result = modifier
        val width = layout.width
        if (width is WrapContent && width.max != null) result = result.widthIn(max = Dp(width.max.toFloat()))
        val height = layout.height
        if (height is WrapContent && height.max != null) result = result.heightIn(max = Dp(height.max.toFloat()))
        return result
    }
}
