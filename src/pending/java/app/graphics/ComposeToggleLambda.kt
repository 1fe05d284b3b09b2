/*
 * Two-argument callback that re-invokes one of four toggle-like renderers with the stored enabled
 * flag and appearance, chosen by switchId.
 */
package app.graphics

import app.format.Appearance
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.paywall3.ErrorLogLambda
import app.util5.ListDividerContent
import app.util5.OfferContent
import app.util5.OfferSectionUi

class ComposeToggleLambda(
    @JvmField val enabled: Boolean,
    @JvmField val item: Appearance,
    @JvmField val changedFlags: Int,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        // value is unused, and the flags are changedFlags with bit 0 set. switchId values 0 to 2
        // pick fixed renderers, and any other value goes to ErrorLogLambda.renderRow.
        val changed = k1.p_2.F(changedFlags or 0x01)
        when (switchId) {
            0 -> OfferSectionUi.renderToggle(enabled, item, composer, changed)
            1 -> ListDividerContent.renderToggle(enabled, item, composer, changed)
            2 -> OfferContent.SelectableItem(enabled, item, composer, changed)
            else -> ErrorLogLambda.renderRow(enabled, item, composer, changed)
        }
    }
}
