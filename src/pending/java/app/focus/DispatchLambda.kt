/*
 * Holds one call to one of four composable functions so it can be re-run with a composer. invoke
 * chooses the target by selector, casts the four stored arguments to that target's parameter
 * types, and passes the composer, changedBits and flags with the lowest bit set through
 * ComposerSupport.updateFlags. For example, flags 6 becomes 7 before updateFlags. The primary
 * constructor takes its arguments as first, third, fourth, second, so each secondary constructor
 * reorders its parameters into those slots. Selectors 1 and 2 have no secondary constructor and
 * must use the primary one.
 */
package app.focus

import app.checkout.ProductOfferDetails
import app.composables.ContentLambda
import app.intercom.ui.ItemActionsHolder
import app.layout.Modifier2
import app.offers.ItemSource
import app.purchases.lambdas.AnchorProvider
import app.purchases.lambdas.WindowComposables
import app.purchases.lambdas.WindowOptions
import app.restore.VirtualCurrencyState
import k1.Composer
import app.runtime.ComposerSupport
import app.ui.ActionSet
import app.ui.AppTheme
import app.util5.BalanceScreens
import app.util5.WidgetHelper
import kotlin.jvm.internal.Lambda

// Re-invokes one of several composables; [selector] picks which one.
class DispatchLambda(
    val first: Any?,
    val third: Any?,
    val fourth: Any?,
    val second: Any?,
    val flags: Int,
    val changedBits: Int,
    val selector: Int,
) : Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    /**
     * Selector-0 builder. factory, onReset and onRelease fill first, third and fourth, and the
     * modifier fills second. This yields the androidView order: factory, modifier, onReset,
     * onRelease.
     */
    constructor(
        factory: (Any?) -> Any?,
        modifier: Modifier2,
        onReset: (Any?) -> Any?,
        onRelease: (Any?) -> Any?,
        flags: Int,
        changedBits: Int,
    ) : this(factory, onReset, onRelease, modifier, flags, changedBits, 0)

    /**
     * Selector-3 builder. details, source and actions fill first, third and fourth, and the
     * modifier fills second. offerItem then receives details, source, modifier, actions, the same
     * order as this constructor.
     */
    constructor(
        details: ProductOfferDetails,
        source: ItemSource,
        modifier: Modifier2,
        actions: ItemActionsHolder,
        flags: Int,
        changedBits: Int,
    ) : this(details, source, actions, modifier, flags, changedBits, 3)

    override fun invoke(
        composer: Any?,
        flag: Any?,
    ): Any? {
        // Any selector other than 0, 1 or 2 falls through to offerItem, which is the path the
        // selector-3 constructor uses.
        when (selector) {
            0 ->
                InteropHelpers.androidView(
                    first as (Any?) -> Any?,
                    second as Modifier2,
                    third as (Any?) -> Any?,
                    fourth as (Any?) -> Any?,
                    composer as Composer,
                    ComposerSupport.updateFlags(flags or 1),
                    changedBits,
                )
            1 ->
                WindowComposables.show(
                    first as AnchorProvider,
                    third as () -> Any?,
                    fourth as WindowOptions,
                    second as ContentLambda,
                    composer as Composer,
                    ComposerSupport.updateFlags(flags or 1),
                    changedBits,
                )
            2 ->
                BalanceScreens.render(
                    first as ActionSet,
                    third as AppTheme,
                    fourth as VirtualCurrencyState,
                    second as Modifier2,
                    composer as Composer,
                    ComposerSupport.updateFlags(flags or 1),
                    changedBits,
                )
            else ->
                WidgetHelper.offerItem(
                    first as ProductOfferDetails,
                    third as ItemSource,
                    second as Modifier2,
                    fourth as ItemActionsHolder,
                    composer as Composer,
                    ComposerSupport.updateFlags(flags or 1),
                    changedBits,
                )
        }
        return Unit
    }
}
