package app.util5

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.Color
import app.restore.ItemRenderer
import app.restore.LoadedVirtualCurrencyBalances
import app.restore.VirtualCurrencyState
import app.ui.ActionSet
import app.ui.AppTheme
import contentstate.ContentFailed
import contentstate.ContentLoaded

/**
 * The balances screen's list items: while the balances load, one item with a progress indicator in the screen's
 * colour; with no balances (or when loading them failed), the empty notice; else one card per balance, each drawn by
 * ItemRenderer kind 0.
 */
fun l0.g_2.currencyItems(state: VirtualCurrencyState, appTheme: AppTheme, color: Color?, actionSet: ActionSet) {
    val balances = when (state) {
        is LoadedVirtualCurrencyBalances -> state.virtualCurrencyBalanceData
        is ContentLoaded -> state.items
        is ContentFailed -> emptyList<Any?>()
        else -> {
            l0.g_2.q(this, "loading", { CircularProgressIndicator(color = color ?: Color.Unspecified) }, 0)
            return
        }
    }
    if (balances.isEmpty()) {
        l0.g_2.q(this, "empty", { EmptyBalances(appTheme) }, 0)
    } else {
        r(balances.size, null, null, ItemRenderer(balances, balances, actionSet, appTheme, 0))
    }
}
