package app.restore

import app.ui2.BalanceEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadedVirtualCurrencyBalancesTest {
    @Test
    fun loadedStatesCompareByTheirBalances() {
        val gold = BalanceEntry("gold", 3)
        val balances = mutableListOf(gold)
        val state = LoadedVirtualCurrencyBalances(balances)
        assertEquals(LoadedVirtualCurrencyBalances(listOf(gold)), state)
        assertEquals("Loaded(virtualCurrencyBalanceData=$balances)", state.toString())
        balances.add(BalanceEntry("gems", 1))
        assertNotEquals(LoadedVirtualCurrencyBalances(listOf(gold)), state)
    }
}
