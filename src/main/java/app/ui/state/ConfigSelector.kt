/*
 * Computes one style value, chosen by kind, from a PurchaseStateHolder, reading its state again on
 * every invoke. Most kinds take the field from the ConfigState held in customerInfoCache and fall
 * back to purchaseState when it is absent. Kind 5 is what builds such a ConfigState: it evaluates
 * the purchaseState overrides against the current theme, store type, selected package, flags and
 * bounds.
 */
package app.ui.state

import app.args.ContextArgs
import app.offers.SelectedPackageInfo
import colors.Palette
import app.paywall3.FilledVariant
import app.paywall3.StoreType
import app.presentation.ConfigState
import app.presentation.Mode
import app.presentation.Theme
import app.purchases.hybrid.PurchasesHybridUtils
import layout.Bounds
import app.util5.AbstractEventHandler
import app.util5.ComposeJsonHelper
import app.util5.PurchaseInfo
import kotlin.jvm.internal.Lambda

/** Resolves one style property from the active override, falling back to the base value. */
class ConfigSelector(private val state: PurchaseStateHolder, private val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // A null cache value or a null override field falls back to purchaseState.
        0 -> (state.customerInfoCache.value as ConfigState?)?.fill
            ?: state.purchaseState.fill
        1 -> (state.customerInfoCache.value as ConfigState?)?.backdrop
            ?: state.purchaseState.backdrop
        // Only the override padding goes through toPaddingValues; purchaseState.padding is returned
        // unchanged.
        2 -> ((state.customerInfoCache.value as ConfigState?)?.partial?.padding)
            ?.let { ComposeJsonHelper.toPaddingValues(it, false) }
            ?: state.purchaseState.padding
        // A null selection from primaryAction gives FilledVariant.standard, and no variant is
        // resolved.
        3 -> (state.primaryAction.invoke() as SelectedPackageInfo?)
            ?.let { PurchasesHybridUtils.resolveVariant(it.rcPackage, it.resolvedOffer) }
            ?: FilledVariant.standard
        // As with kind 2, only the override margin is converted, and purchaseState.margin is
        // returned as stored.
        4 -> ((state.customerInfoCache.value as ConfigState?)?.partial?.margin)
            ?.let { ComposeJsonHelper.toPaddingValues(it, false) }
            ?: state.purchaseState.margin
        // Mode is always DEFAULT here. A null palette, store type, selection, flags map or bounds
        // is passed on as null.
        5 -> AbstractEventHandler.evaluateConditions(
            state.purchaseState.overrides,
            Theme.fromPalette(state.primaryConfig.value as Palette?),
            state.offeringsCache.value as StoreType?,
            Mode.DEFAULT,
            ContextArgs(
                packageOverride = (state.primaryAction.invoke() as SelectedPackageInfo?)?.rcPackage?.identifier,
                flags = state.secondaryAction.invoke() as Map<String, Boolean>?,
                bounds = state.secondaryConfig.value as Bounds?,
                4,
            )
        ) as ConfigState?
        6 -> (state.customerInfoCache.value as ConfigState?)?.outline ?: state.purchaseState.outline
        // Unlike padding and margin, the shape is converted whichever source it comes from.
        7 -> PurchaseInfo.toShape((state.customerInfoCache.value as ConfigState?)?.partial?.shape ?: state.purchaseState.shape)
        // Size is returned as stored. Any kind outside 0 to 8, negatives included, takes the last
        // branch and yields visibility.
        8 -> (state.customerInfoCache.value as ConfigState?)?.partial?.size ?: state.purchaseState.size
        else -> (state.customerInfoCache.value as ConfigState?)?.partial?.visible ?: state.purchaseState.visible
    }
}
