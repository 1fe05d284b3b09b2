/*
 * Renders one row of a lazy list of packages. It reads the item at the given index, checks whether
 * it is the selected one, and shows it with the shared package-option UI. The click handler is
 * remembered in the composer and rebuilt only when the selection callback or the item changes.
 */
package app.paywall

import app.callbacks.BoundCallback
import app.lazylist.ListItemScope
import app.format.PackageItem
import app.runtime.SlotMarkers
import app.runtime.UiComposer
import app.util5.PackageOptionUi
import kotlin.jvm.internal.Lambda

class PaywallItemLambda(
    @JvmField val items: List<*>,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val selectedItem: PackageItem?,
    @JvmField val onSelect: Function1<PackageItem, Unit>
) : Lambda<Unit>(4), Function4<ListItemScope, Int, UiComposer, Int, Unit> {

    override fun invoke(scope: ListItemScope, index: Int, composer: UiComposer, changed: Int) {
        // When the caller has not supplied the scope's change state (the bits under 6 are clear),
        // it is computed: 4 if the scope changed, 2 if not.
        var flags = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // The index gets the same treatment: 32 if it changed since the last composition, 16
            // if not.
            flags = flags or (if (composer.changedInt(index)) 32 else 16)
        }
        // Skipping requires the masked flags to equal 146, which includes the unchanged values 2
        // and 16 set above, and the composer must also allow it.
        if ((flags and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToEnd()
        } else {
            // The list is untyped, so each element must be a PackageItem or this cast throws.
            val item = items[index] as PackageItem
            composer.startGroup(-350675214)
            val info = item.info
            // Selection is by equality with the given item, so a null selection marks no row.
            val selected = selectedItem == item
            composer.startGroup(819982243)
            val onSelect = this.onSelect
            val invalid = composer.changed(onSelect) or composer.changed(item)
            var remembered = composer.rememberedValue()
            // The callback is built on the first composition, when the slot is empty, or when the
            // callback or item has changed; otherwise the stored one is reused.
            if (invalid || remembered === SlotMarkers.EMPTY) {
                remembered = BoundCallback(5, onSelect, item)
                composer.updateRemembered(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composer.endGroup(false)
            PackageOptionUi.packageOption(
                info,
                primaryColor,
                secondaryColor,
                selected,
                onClick,
                null,
                composer,
                0
            )
            composer.endGroup(false)
        }
    }
}
