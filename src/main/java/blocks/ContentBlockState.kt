package blocks

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.checkout.ProductOfferSummary
import sizing.ItemLayout
import sizing.WrapContent
import styles.BorderStyles
import styles.ColorStyles
import styles.ShadowStyles

/**
 * The state of a content block showing an offer: its title as text, the offer's size, and the styles set on it
 * (none at first). The callbacks are the block's event handlers, in the order given.
 */
class ContentBlockState(
    layoutConfig: Configuration,
    preferredSize: Dp?,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val offer: ProductOfferSummary,
    vararg callbacks: (Any?) -> Unit,
) {
    @JvmField val callbacks: List<(Any?) -> Unit> = callbacks.toList()
    @JvmField val layoutConfig: MutableState<Configuration> = mutableStateOf(layoutConfig)
    @JvmField val preferredSize: MutableState<Dp?> = mutableStateOf(preferredSize)
    @JvmField val isVisible: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val text: MutableState<String> = mutableStateOf(offer.title)
    @JvmField val size: MutableState<ItemLayout> = mutableStateOf(offer.size)
    @JvmField val textSize: MutableState<ItemLayout> = mutableStateOf(ItemLayout(WrapContent(null), WrapContent(null)))
    @JvmField val margin: MutableState<Dp> = mutableStateOf(Dp(0f))
    @JvmField val padding: MutableState<Dp> = mutableStateOf(Dp(0f))
    @JvmField val shape: MutableState<Shape?> = mutableStateOf(null)
    @JvmField val border: MutableState<BorderStyles?> = mutableStateOf(null)
    @JvmField val shadow: MutableState<ShadowStyles?> = mutableStateOf(null)
    @JvmField val backgroundColor: MutableState<ColorStyles?> = mutableStateOf(null)
    @JvmField val textColor: MutableState<ColorStyles?> = mutableStateOf(null)
}
