/*
 * Three-argument layout block that builds a column holding one select button for each package in
 * the button model's config. Every button is rendered with the same view and modifier. The column
 * follows the same open, apply and close sequence as the other layouts in this document.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.format.PackageItem
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.util5.OfferSectionUi
import ws.PaywallSpacing

class ComposeListLambda(
    @JvmField val enabled: Boolean,
    @JvmField val navigator: PackageButtonModel,
    @JvmField val uiState: PaywallView,
    @JvmField val modifier: a2.q
) : Lambda<Unit>(3), (a0.h0_2, g0_2, Int) -> Unit {
    /**
     * Neither scope nor value is read; only the composer is used.
     */
    override fun invoke(scope: a0.h0_2, composer: g0_2, value: Int) {
        // Column of select buttons; spacing is halved when enabled is set
        val spacing = if (enabled) PaywallSpacing.itemSpacing / 2.0f else PaywallSpacing.itemSpacing
        // Items are spaced by the chosen value. With enabled true, an itemSpacing of 16 becomes 8;
        // the other arguments to j0.j_2.i and j0.w_2.a stay fixed.
        val measurePolicy = j0.w_2.a(j0.j_2.i(spacing, a2.b_2.k), a2.b_2.m, composer, 0)
        val hash = k1.p_2.u(composer)
        val locals = composer.l()
        val columnModifier = a2.a_2.c(a2.n_2.a, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        // The hash is written only when composer.S is set or composer.P() differs from it.
        if (composer.S || composer.P() != hash) {
            e.j_2.p(hash, composer, hash, setHash)
        }
        k1.p_2.D(z2.g_2.d, columnModifier, composer)
        composer.b0(1488168427)
        // The package list is read fresh on each invocation. Each element is cast to PackageItem,
        // so an entry of any other type throws a ClassCastException.
        val iterator = navigator.config.packageList.items().iterator()
        while (iterator.hasNext()) {
            OfferSectionUi.renderSelectButton(navigator, iterator.next() as PackageItem, uiState, modifier, composer, 0x06)
        }
        // The b0 call with key 1488168427 before the loop pairs with this p(false), and the last
        // p(true) follows the earlier f0().
        composer.p(false)
        composer.p(true)
    }
}
