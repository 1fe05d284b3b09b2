/*
 * Two-argument callback that re-invokes OfferSectionUi.renderOfferSection with the stored model,
 * flags, view and modifier.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.offers.PaywallView
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.OfferSectionUi

class ComposeFlagsLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val expanded: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val uiState: PaywallView,
    @JvmField val modifier: a2.q,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        // The incoming value is ignored. Instead, changedFlags with its lowest bit set (for
        // example, 0x06 becomes 0x07) goes through k1.p_2.F.
        val changed = k1.p_2.F(changedFlags or 0x01)
        OfferSectionUi.renderOfferSection(navigator, expanded, selected, uiState, modifier, composer, changed)
    }
}
