package app.offers

import app.billing2.ServiceHelper
import app.billing3.DeltaCallback
import app.logging.model.OfferingResult
import app.logging.model.ProductType2
import app.logging.model.PurchasePackage
import app.logging.model.WorkflowException
import app.logging.model.WorkflowRequest
import app.packages.PackageType
import app.paywall.PurchaseRequest
import app.ui4.ComposeLocalContext
import core.BillingConnection
import core.BillingOutcome
import core.PurchasesCallback
import core.SubscriptionPurchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paywalloptions.PaywallOptions

/** The paywall's view model as PaywallViewModelFactory makes it, its purchase and restore on the billing client. */
@RunWith(RobolectricTestRunner::class)
class PaywallControllerTest {
    private fun pkg(productId: String) = PurchasePackage(productId, PackageType.MONTHLY, object : DeltaCallback {
        override val id = productId
        override fun getType() = ProductType2.values()[0]
    }, OfferingResult("o"), "")

    private val pro = pkg("pro")
    private val basic = pkg("basic")
    private val offering = WorkflowRequest("o", null, null, listOf(pro, basic), null, null, null)

    private fun controller() = PaywallViewModelFactory(
        ServiceHelper(RuntimeEnvironment.getApplication(), 22), PaywallOptions(), ComposeLocalContext(), false, null, false,
    ).create(PaywallController::class.java) as PaywallController

    /** Runs one of the controller's suspend calls (Java form: the continuation last) and gives its answer. */
    private fun run(call: (Continuation<Any?>) -> Any?): Any? =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } }

    /** A store that holds the purchases given, answering OK (or code) on its own thread. */
    private fun store(code: Int, vararg bought: SubscriptionPurchase) = object : BillingConnection() {
        override fun queryPurchases(productType: String, listener: PurchasesCallback) {
            executor().execute { listener.onResult(BillingOutcome(code, "store says $code"), bought.toList()) }
        }
    }

    @Test
    fun purchaseIsAnsweredUnpaidAndRestoreFindsNothing() {
        val paywall = controller()
        assertEquals(UnavailableState(false), run { PaywallController.loadPage(paywall, it) })

        val outcome = runBlocking { paywall.executePurchase(PurchaseRequest(null, pro)) } as BillingOutcome
        assertEquals(3, outcome.responseCode)
        assertFalse(paywall.actionInProgress.value)
        // No store to tell eligibility: the trial phase is not given.
        assertEquals(listOf("full"), runBlocking { paywall.fetchOffers(pro, null, listOf("trial", "full"), null) })

        assertEquals(emptyList<PurchasePackage>(), run { PaywallController.restoreAll(paywall, offering, it) })
        assertFalse(paywall.actionInProgress.value)
    }

    @Test
    fun restoreAndTrialFollowWhatTheStoreSoldAndRestoreFailsOnAStoreError() {
        val paywall = controller()
        paywall.billing = store(0, SubscriptionPurchase("pro", "GPA.1", "token", 1L))
        assertEquals(listOf(pro), run { PaywallController.restoreAll(paywall, offering, it) })
        // A trial is for who never bought the product.
        assertEquals(listOf("full"), runBlocking { paywall.fetchOffers(pro, null, listOf("trial", "full"), null) })
        assertEquals(listOf("trial", "full"), runBlocking { paywall.fetchOffers(basic, null, listOf("trial", "full"), null) })

        paywall.billing = store(6)
        val failed = runCatching { run { PaywallController.restoreAll(paywall, offering, it) } }.exceptionOrNull()
        assertTrue(failed is WorkflowException)
        assertFalse(paywall.actionInProgress.value)
    }
}
