/*
 * Shows the two action buttons under a package list, but only when the list has at least one
 * entry. The buttons receive both callbacks, the two colors, and whether a package is selected.
 */
package app.paywall

import app.format.PackageItem
import app.runtime.UiComposer
import kotlin.jvm.internal.Lambda

class PaywallListLambda(
    @JvmField val items: List<*>,
    @JvmField val onPrimary: Function0<Unit>,
    @JvmField val onSecondary: Function0<Unit>,
    @JvmField val selectedItem: PackageItem?,
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        // The call is skipped when the masked changed bits equal 2 and the composer allows it; an
        // empty list draws nothing at all.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToEnd()
        } else if (items.isNotEmpty()) {
            val hasSelection = selectedItem != null
            OfferSectionUi.actionButtons(
                onPrimary,
                onSecondary,
                hasSelection,
                backgroundColor,
                contentColor,
                composer,
                0
            )
        }
    }
}
