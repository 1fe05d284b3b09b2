/*
 * Two-argument callback that re-invokes one of five icon renderers for the stored button model,
 * selected by switchId. Values 0 to 3 each pick a fixed renderer, and any other value falls
 * through to renderTrailingIcon.
 */
package app.graphics

import app.offers.PackageButtonModel
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.ActivityUtils
import app.util5.IconResolver
import app.util5.ListDividerContent

class ComposeIndexLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val changedFlags: Int,
    @JvmField val switchId: Int
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    override fun invoke(composer: g0_2, value: Int) {
        // value is unused. changedFlags with bit 0 set is passed on through k1.p_2.F to whichever
        // renderer runs.
        val changed = k1.p_2.F(changedFlags or 0x01)
        when (switchId) {
            0 -> IconResolver.renderCheckIcon(navigator, composer, changed)
            1 -> ActivityUtils.renderCheckIcon(navigator, composer, changed)
            2 -> ActivityUtils.renderSelectedIcon(navigator, composer, changed)
            3 -> ListDividerContent.renderCheckIcon(navigator, composer, changed)
            else -> ListDividerContent.renderTrailingIcon(navigator, composer, changed)
        }
    }
}
