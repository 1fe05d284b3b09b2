/*
 * Lays out one package's title area: an outer column holding a row with a toggle and the package
 * title, followed by the package's detail text. Both the title and the details use the stored
 * color seed. The title falls back to the product title when the package texts carry none. The
 * column and the row each follow the same open, apply and close sequence used elsewhere here. The
 * row is closed before the detail text is added, and the column is closed at the end.
 */
package app.graphics

import app.offers.PackageButtonModel
import app.format.PackageItem
import app.purchases.hybrid.PurchasesHybridUtils
import j0.c2_2
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.paywall3.ErrorLogLambda
import app.util5.OfferSectionUi

class ComposeTitleLambda(
    @JvmField val item: PackageItem,
    @JvmField val textColorSeed: Long,
    @JvmField val enabled: Boolean,
    @JvmField val navigator: PackageButtonModel
) : Lambda<Unit>(3), (c2_2, g0_2, Int) -> Unit {
    override fun invoke(scope: c2_2, composer: g0_2, flags: Int) {
        // Nothing changed since the last composition
        if ((flags and 0x11) == 16 && composer.E()) {
            composer.V()
            return
        }
        val modifier = a2.n_2.a
        // The outer column uses fillModifier, built from the base modifier with fraction 1.0f,
        // while the inner row keeps the plain base modifier.
        val fillModifier = j0.f2_2.c(modifier, 1.0f)
        // Outer column: title row above the offer details
        val columnPolicy = j0.w_2.a(j0.j_2.g(4), a2.b_2.m, composer, 54)
        val columnHash = k1.p_2.u(composer)
        val columnLocals = composer.l()
        val columnModifier = a2.a_2.c(fillModifier, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        val setPolicy = z2.g_2.f
        k1.p_2.D(setPolicy, columnPolicy, composer)
        val setLocals = z2.g_2.e
        k1.p_2.D(setLocals, columnLocals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != columnHash) {
            e.j_2.p(columnHash, composer, columnHash, setHash)
        }
        val setModifier = z2.g_2.d
        k1.p_2.D(setModifier, columnModifier, composer)
        // Title row: toggle followed by the package title
        val rowPolicy = j0.z1_2.a(j0.j_2.g(6), a2.b_2.k, composer, 54)
        // The row reuses the factory and z2.g_2 keys read for the column; only its policy, hash,
        // locals and modifier are fresh.
        val rowHash = k1.p_2.u(composer)
        val rowLocals = composer.l()
        val rowModifier = a2.a_2.c(modifier, composer)
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(setPolicy, rowPolicy, composer)
        k1.p_2.D(setLocals, rowLocals, composer)
        if (composer.S || composer.P() != rowHash) {
            e.j_2.p(rowHash, composer, rowHash, setHash)
        }
        k1.p_2.D(setModifier, rowModifier, composer)
        // The toggle takes its appearance from the button model's config, read with the composer,
        // and its state from enabled.
        val offers = navigator.config.appearance(composer)
        OfferSectionUi.renderToggle(enabled, offers, composer, 0)
        val info = item.texts
        val pkg = item.purchasePackage
        val primaryTitle = info.title
        // The title from the package texts wins when present. A null title falls back to the
        // product's own title.
        val title = primaryTitle ?: pkg.product.title
        val typographyLocal = g1.hb.a
        val style = (composer.j(typographyLocal) as g1.gb_2).j
        val weight = o3.d0_2.k
        g1.w9_2.b(
            title,
            null,
            textColorSeed,
            0L,
            weight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            196608,
            0,
            65498
        )
        // Closes the title row, so the detail text below sits under it in the column rather than
        // beside the toggle.
        composer.p(true)
        val texts = item.texts
        ErrorLogLambda.Text(
            texts.details,
            texts.detailsWithIntro,
            texts.detailsWithIntros,
            PurchasesHybridUtils.toStoreLabel(pkg),
            textColorSeed,
            (composer.j(typographyLocal) as g1.gb_2).k,
            null,
            null,
            false,
            null,
            composer,
            100663296,
            704
        )
        // Closes the outer column; this second p(true) pairs with the first f0() above.
        composer.p(true)
    }
}
