package app.coroutine

import app.bridge3.AvatarSession
import app.cache.EntryRegistry
import app.logging.LogCategory
import app.paywall.Store
import app.purchase.PurchaseState
import app.queue.Manager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywallmodel.Price
import paywallmodel.Product
import paywallmodel.RcPackage
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DeferredTaskTest {
    @Test
    fun cacheEntryIsRemovedOnlyWhenFlagged() {
        val registry = EntryRegistry()
        registry.store.entries["a"] = 1
        DeferredTask(registry, "a", false, 0).invoke()
        assertTrue("a" in registry.store.entries)
        DeferredTask(registry, "a", true, 0).invoke()
        assertFalse("a" in registry.store.entries)
    }

    @Test
    fun logLinesStartWithTheCategorySymbols() {
        assertEquals(
            "[google][warning] Logged in successfully as jo. Created: true",
            DeferredTask(LogCategory.GOOGLE_WARNING, "jo", true, 2).invoke(),
        )
    }

    @Test
    fun managerClearsInProgressAndRunsTheNextJob() {
        val manager = Manager(AvatarSession())
        var ran = 0
        manager.jobs.add(Runnable { ran++ })
        manager.inProgress.set(true)
        DeferredTask(manager, listOf(1, 2, 3), true, 4).invoke()
        assertEquals(3, manager.tracker.count)
        assertEquals(1, ran)
    }

    @Test
    fun templatePlaceholdersAndShortPeriodsAreResolved() {
        val store = Store.forLocale(Locale.US)
        val state = PurchaseState(
            PurchaseState.Paywall(listOf("Cancel anytime")),
            "{{ product_name }} for {{ price }}/ month. {{ footnote | 0 }} https://x.test/ month",
            PurchaseState.Localization(mapOf("month" to "month", "month_short" to "mo")),
        )
        state.selectedPackage.value = RcPackage("m", Product("p", "Pro", Price("$5", 5_000_000, "USD")))
        assertEquals(
            "Pro for $5 mo. Cancel anytime https://x.test/ month",
            DeferredTask(store, state, true, 6).invoke(),
        )
    }
}
