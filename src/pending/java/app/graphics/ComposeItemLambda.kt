/*
 * Two-argument callback that re-invokes OfferContent.PriceLabel for one package, using the stored
 * model and appearance.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.format.Appearance
import app.format.PackageItem
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.OfferContent

class ComposeItemLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val item: PackageItem,
    @JvmField val state: Appearance,
    @JvmField val changedFlags: Int,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        val changed = k1.p_2.F(changedFlags or 0x01)
        // Both switchId cases make the same call, so every switchId renders the same label. The
        // changed flags come from changedFlags with bit 0 set, not from value.
        when (switchId) {
            0 -> OfferContent.PriceLabel(navigator, item, state, composer, changed)
            else -> OfferContent.PriceLabel(navigator, item, state, composer, changed)
        }
    }
}
