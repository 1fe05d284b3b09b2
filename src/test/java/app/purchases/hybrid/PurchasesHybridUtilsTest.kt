package app.purchases.hybrid

import app.billing3.DeltaCallback
import app.billing3.OfferPhases
import app.billing3.PricingPhase
import app.billing3.DragState
import app.billing3.DeferredMessage
import app.billing3.TimeSpan
import app.logging.model.OfferingResult
import app.logging.model.ProductType2
import app.packages.PackageType
import app.logging.model.PurchasePackage
import app.paywall3.FilledVariant
import app.paywall3.OutlinedVariant
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchasesHybridUtilsTest {
    private val PHASE = PricingPhase(TimeSpan(1, "WEEK", "P1W"), DragState.values()[0], null, DeferredMessage("x", 0L, "EUR"))

    private fun product(phases: Int) = object : DeltaCallback {
        override val id = "pro"
        override fun getType() = ProductType2.values()[0]
        override val defaultDetails: OfferPhases? =
            if (phases == 0) null else OfferPhases(List(phases) { PHASE })
    }

    @Test
    fun variantFollowsThePhaseCount() {
        assertSame(OutlinedVariant.instance, PurchasesHybridUtils.resolveVariant(PurchasePackage("p", PackageType.CUSTOM, product(3), OfferingResult("o"), ""), null))
        assertSame(FilledVariant.standard, PurchasesHybridUtils.defaultVariant(PurchasePackage("p", PackageType.CUSTOM, product(0), OfferingResult("o"), "")))
    }
}
