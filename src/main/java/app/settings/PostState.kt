package app.settings

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.checkout.ProductOfferDetails

/**
 * What a post card shows and does: the context and density it was laid out with, its date label, the text paints,
 * whether it is visible, its insets and padding, and the handlers for the user's actions.
 */
class PostState(
    cardContext: Context,
    density: Density?,
    @JvmField val product: ProductOfferDetails,
    @JvmField val onOpen: () -> Unit,
    @JvmField val onShare: () -> Unit,
    @JvmField val onLike: () -> Unit,
    @JvmField val onComment: () -> Unit,
    @JvmField val onSave: () -> Unit,
    @JvmField val onReport: () -> Unit,
) {
    @JvmField
    val cardContext: MutableState<Context> = mutableStateOf(cardContext)

    @JvmField
    val density: MutableState<Density?> = mutableStateOf(density)

    @JvmField
    val dateLabel: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val paint: MutableState<List<Color>> = mutableStateOf(listOf(Color.Black))

    @JvmField
    val secondaryPaint: MutableState<List<Color>?> = mutableStateOf(null)

    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val insets: MutableState<PaddingValues> = mutableStateOf(PaddingValues(Dp(0f)))

    @JvmField
    val padding: MutableState<PaddingValues> = mutableStateOf(PaddingValues(Dp(0f)))
}
