package app.offers

import androidx.compose.ui.graphics.Color
import app.analytics.InteractionEvent
import app.banner.BannerInfo
import app.billing3.BillingLookup
import app.billing3.DeferredMessage
import app.billing3.DeltaCallback
import app.checkout.DetailHolder
import app.features.Feature
import app.format.MultiTierConfig
import app.format.PackageGroup
import app.format.PackageItem
import app.format.PackageStyle
import app.format.TierContent
import app.format.TierTexts
import app.logging.model.OfferingResult
import app.logging.model.ProductType2
import app.logging.model.PurchasePackage
import app.packages.PackageType
import app.util5.trackSheetDismissed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywallui.PaywallMode
import presentation.PaywallEvent

@RunWith(RobolectricTestRunner::class)
class PaywallBannerSheetTest {
    private fun pkg(id: String) = PurchasePackage(id, PackageType.MONTHLY, object : DeltaCallback {
        override val id = "prod-$id"
        override val price = DeferredMessage("€9.99", 9_990_000, "EUR")
        override fun getType() = ProductType2.SUBS
    }, OfferingResult("o"), "")

    @Test
    fun bannerShowsTheSelectedPackagesTier() {
        val basic = PackageItem(pkg("basic"))
        val pro = PackageItem(pkg("pro"))
        val basicTier = PackageGroup("basic", listOf(basic), TierContent(TierTexts("Basic", emptyList())))
        val proTier = PackageGroup("pro", listOf(pro), TierContent(TierTexts("Pro", listOf(Feature("No ads", "anywhere")))))
        val style = PackageStyle(Color.Black, Color.White, Color.Black, Color.Black, Color.Black, Color.Black, Color.Black)
        val model = PackageButtonModel(pro)
        assertFalse(BannerInfo.hasLabels(model))
        model.component = TierComponent(MultiTierConfig(arrayListOf(basicTier, proTier), basicTier), PaywallMode.FULL_SCREEN,
            emptyMap(), mapOf("pro" to style), style)
        val labels = BannerInfo.labels(model)
        assertEquals("Pro", labels.title)
        assertEquals("No ads", labels.subtitle)
        model.selectedPackage.value = basic
        assertNull(BannerInfo.labels(model).subtitle)
        assertEquals(Color.White.value, model.style.colors(k1.g0_2()).textColor)
    }

    @Test
    fun priceTextsAreReadInHundredths() {
        assertEquals(999L, BillingLookup.parse("€9.99")!!.amount)
        assertEquals(999L, BillingLookup.parse("9,99 €")!!.amount)
        assertEquals(120_000L, BillingLookup.parse("$1,200")!!.amount)
        assertNull(BillingLookup.parse("free"))
    }

    @Test
    fun closingTheSheetReportsTheSelectedPackage() {
        val events = ArrayList<InteractionEvent>()
        val source = object : ItemSource() {
            override fun preferredSize() = null
            override fun onBlockEvent(kind: Int, value: Any?) {}
        }
        source.selected.value = object : DetailHolder {
            override val rcPackage = pkg("pro")
            override val resolvedOffer = null
            override val tabIndex = null
            override val offerEligibility = null
        }
        val sheet = PaywallEvent.Sheet("plans", "Plans", false)
        val state = source.sheetState
        state.isVisible = true
        state.isDismissible = sheet.isDismissible
        state.onDismiss = { trackSheetDismissed(source, { events.add(it) }, sheet) }
        state.dismiss()
        assertTrue(state.isVisible)
        state.isDismissible = true
        state.dismiss()
        assertFalse(state.isVisible)
        assertEquals("close", events.single().action)
        assertEquals("prod-pro", events.single().productId)
    }
}
