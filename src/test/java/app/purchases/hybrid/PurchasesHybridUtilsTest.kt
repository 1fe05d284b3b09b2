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
import app.logging.model.PurchasesCore
import app.paywall3.FilledVariant
import app.paywall3.OutlinedVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchases.LogLevel
import purchases.PresentedOfferingContext
import purchases.ProductType
import purchases.TargetingContext
import redemption.RedemptionOutcome
import store.ReplacementMode
import storeerrors.InvalidReplacementModeException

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
    fun productTypesMapStoreNamesElseInApp() {
        assertEquals(ProductType.SUBS, PurchasesHybridUtils.toProductType("SUBS"))
        assertEquals(ProductType.INAPP, PurchasesHybridUtils.toProductType("foo"))
    }

    @Test(expected = InvalidReplacementModeException::class)
    fun unknownReplacementModeThrows() {
        assertEquals(ReplacementMode.DEFERRED, PurchasesHybridUtils.toReplacementMode("DEFERRED"))
        assertNull(PurchasesHybridUtils.toReplacementMode(null))
        PurchasesHybridUtils.toReplacementMode("deferred")
    }

    @Test
    fun offeringContextKeepsTargetingOnlyWhenComplete() {
        assertEquals(
            PresentedOfferingContext("main", null, TargetingContext(2, "rule")),
            PurchasesHybridUtils.toPresentedOfferingContext(
                mapOf("offeringIdentifier" to "main", "targetingContext" to mapOf("revision" to 2.9, "ruleId" to "rule")),
            ),
        )
        assertEquals(
            PresentedOfferingContext("main", "home", null),
            PurchasesHybridUtils.toPresentedOfferingContext(
                mapOf("offeringIdentifier" to "main", "placementIdentifier" to "home", "targetingContext" to mapOf("revision" to 1)),
            ),
        )
        assertNull(PurchasesHybridUtils.toPresentedOfferingContext(mapOf("placementIdentifier" to "home")))
    }

    @Test
    fun unsignedParsingRejectsSignsAndOverflow() {
        assertEquals(5u, PurchasesHybridUtils.parseUInt("+5"))
        assertNull(PurchasesHybridUtils.parseUInt("-5"))
        assertEquals(UInt.MAX_VALUE, PurchasesHybridUtils.parseUInt("4294967295"))
        assertNull(PurchasesHybridUtils.parseUInt("4294967296"))
        assertEquals(ULong.MAX_VALUE, PurchasesHybridUtils.parseULong(16, "ffffffffffffffff"))
        assertNull(PurchasesHybridUtils.parseULong(16, "10000000000000000"))
    }

    @Test
    fun variantFollowsThePhaseCount() {
        assertSame(OutlinedVariant.instance, PurchasesHybridUtils.resolveVariant(PurchasePackage("p", PackageType.CUSTOM, product(3), OfferingResult("o"), ""), null))
        assertSame(FilledVariant.standard, PurchasesHybridUtils.defaultVariant(PurchasePackage("p", PackageType.CUSTOM, product(0), OfferingResult("o"), "")))
    }

    @Test
    fun logLevelChangesOnlyForKnownNames() {
        PurchasesCore.logLevel = LogLevel.INFO
        PurchasesHybridUtils.setLogLevel("verbose")
        assertEquals(LogLevel.INFO, PurchasesCore.logLevel)
        PurchasesHybridUtils.setLogLevel("ERROR")
        assertEquals(LogLevel.ERROR, PurchasesCore.logLevel)
        PurchasesCore.logLevel = LogLevel.INFO
    }

    @Test
    fun redemptionLinksAndResults() {
        assertEquals("INVALID_TOKEN", PurchasesHybridUtils.redemptionResultName(RedemptionOutcome.INVALID_TOKEN))
        assertEquals("abc", PurchasesHybridUtils.parseWebPurchaseRedemption("app://redeem_web_purchase?redemption_token=abc")?.redemptionToken)
        assertNull(PurchasesHybridUtils.parseWebPurchaseRedemption("app://other"))
    }
}
