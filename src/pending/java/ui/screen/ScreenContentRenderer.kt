/*
 * Acts as a (Composer, Int) function that stores the model, callback, modifier, actions and flags
 * for one of six composables. On invoke, kind selects the composable and the casts, which must
 * match what the caller stored. A mismatch fails with ClassCastException. Every branch passes the
 * composer and the stored flags, with 1 ORed in, through updateChangedFlags.
 */
package ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.BalanceScreenModel
import app.checkout.OfferWithSize
import app.checkout.PanelModel
import app.checkout.ProductOfferImpl
import app.media.PixabayMediaCallback
import app.offers.ItemSource
import app.orders.LineItemOrderAction
import ui.assets.ClipConfig
import app.util5.ComposeAssetHelpers
import ui.buttons.ButtonConfig
import app.util5.BalanceScreens
import app.util5.ComposeHelpers3
import ui.components.MediaPlayerUtils
import app.util5.PurchaseUiUtils
import ui.graphics.ClipShape
import ui.window.WindowMetricsCalculatorProvider

// Re-runs the composable chosen by kind with the captured arguments.
class ScreenContentRenderer(
    private val model: Any,
    private val callback: Any,
    private val content: Modifier,
    private val actions: Any?,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds the same fields as the primary constructor, but takes actions before the modifier and
     * typed as a function.
     */
    constructor(
        model: Any,
        callback: Any,
        actions: Function<*>,
        content: Modifier,
        changedFlags: Int,
        kind: Int
    ) : this(model, callback, content, actions, changedFlags, kind)

    /**
     * The incoming changed value is ignored; only the flags captured at construction reach the
     * composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 needs a two-argument function as actions, passed before the modifier.
                PurchaseUiUtils.SurfaceWithContext(
                    model as ProductOfferImpl,
                    callback as ItemSource,
                    actions as Function2<*, *, *>,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Kinds 1 and 2 take the same argument shapes, a model, an ItemSource, the modifier
            // and a LineItemOrderAction, and differ only in model type and target.
            1 -> {
                BalanceScreens.ActionSection(
                    model as BalanceScreenModel,
                    callback as ItemSource,
                    content,
                    actions as LineItemOrderAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            2 -> {
                ComposeHelpers3.renderPanel(
                    model as PanelModel,
                    callback as ItemSource,
                    content,
                    actions as LineItemOrderAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Kind 3 is the only branch whose actions may be null.
            3 -> {
                MediaPlayerUtils.MediaPlayerContent(
                    model as OfferWithSize,
                    callback as ItemSource,
                    content,
                    actions as PixabayMediaCallback?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Kind 4 passes actions before the modifier, as kind 0 does. Any kind outside 0 to 4
            // reaches the final branch, where the model itself must be a one-argument function and
            // actions a ClipShape.
            4 -> {
                ComposeAssetHelpers.ComposeContent(
                    model as WindowMetricsCalculatorProvider,
                    callback as ButtonConfig,
                    actions as Function1<*, *>,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> ComposeAssetHelpers.applyModifierIfClipped(
                model as Function1<*, *>,
                callback as ClipConfig,
                content,
                actions as ClipShape,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
