package styling

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import sizing.ItemLayout
import sizing.WrapContent

object SizeModifiers {
    /** Sizes the content by its layout: a side that wraps its content is measured to it. */
    @JvmStatic
    fun size(modifier: Modifier, layout: ItemLayout): Modifier {
        var result = modifier
        if (layout.width is WrapContent) result = result.wrapContentWidth()
        if (layout.height is WrapContent) result = result.wrapContentHeight()
        return result
    }
}
