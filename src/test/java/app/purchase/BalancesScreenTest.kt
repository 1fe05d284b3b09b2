package app.purchase

import app.purchases.WidgetSelector
import app.restore.ItemRenderer
import app.restore.VirtualCurrencyLoading
import app.ui.ActionSet
import app.ui.AppTheme
import app.ui2.BalanceEntry
import app.util5.currencyItems
import contentstate.ContentLoaded
import contentstate.ContentLoading
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalancesScreenTest {
    private val user = app.utils.C.a

    @After
    fun restore() {
        app.utils.C.a = user
    }

    // As BalanceScreen makes its view model by default.
    private fun viewModel(userId: String): PurchaseViewModel {
        app.utils.C.a = gs.b_2(userId)
        return PurchaseViewModelFactory(WidgetSelector(0)).a(PurchaseViewModel::class.java) as PurchaseViewModel
    }

    private fun items(state: Any?) = l0.g_2().apply { currencyItems(state as app.restore.VirtualCurrencyState, AppTheme("en-US"), null, ActionSet(null, null)) }.declarations

    @Test
    fun balancesLoadFromTheStoreByNameAndEachDraws() = runBlocking {
        app.utils.C.cache("u-1", su.c_2(mapOf(
            "GLD" to su.c_2.Currency(3, "Gold", "GLD", null),
            "GEM" to su.c_2.Currency(12345, "gems", "GEM", null),
        )))
        val model = viewModel("u-1")
        assertSame(VirtualCurrencyLoading.instance, model.state.value)
        val loaded = model.state.first { it is ContentLoaded } as ContentLoaded
        assertEquals(listOf("gems" to 12345, "Gold" to 3), loaded.items.map { (it as BalanceEntry).name to it.count })
        assertTrue((model.repository.source as remote.ContentSource).client.prepared)
        val list = items(loaded).single()
        assertEquals(2, list.count)
        val composer = k1.g0_2()
        androidx.compose.ui.platform.LocalContext.provide(org.robolectric.RuntimeEnvironment.getApplication()) {
            for (i in 0 until 2) (list.content as ItemRenderer).invoke(l0.b_2(), i, composer, 0)
        }
        model.clear()
    }

    @Test
    fun whileTheStoreHasNotAnsweredTheScreenShowsProgress() = runBlocking {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        androidx.compose.ui.platform.LocalContext.provide(context) { app.util5.BalanceScreen(ActionSet(null, null), AppTheme("en-US")) }
        val model = viewModel("u-2")
        val job = launch(kotlinx.coroutines.Dispatchers.Unconfined) { model.state.collect {} }
        assertSame(ContentLoading, model.state.value)
        assertEquals("loading", items(model.state.value).single().key)
        assertEquals("empty", items(ContentLoaded(emptyList())).single().key)
        job.cancel()
        model.clear()
    }
}
