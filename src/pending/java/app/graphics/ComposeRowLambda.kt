/*
 * Two-argument callback that re-invokes either the header text or the detail text for one
 * DisplayOptions row.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.format.DisplayOptions
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.OfferContent

class ComposeRowLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val row: DisplayOptions,
    @JvmField val changedFlags: Int,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        val changed = k1.p_2.F(changedFlags or 0x01)
        // switchId 0 selects HeaderText and any other value selects DetailText. The flags are
        // changedFlags with bit 0 set, passed through k1.p_2.F.
        when (switchId) {
            0 -> OfferContent.HeaderText(navigator, row, composer, changed)
            else -> OfferContent.DetailText(navigator, row, composer, changed)
        }
    }
}
