/*
 * Lays out history.orders as a column of text rows inside the given modifier, one row per order
 * showing its title. Clicking a row sends PurchasesEvent.OpenOrder carrying that order's id to
 * onEvent.
 */
package history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import orders.OrderHistory
import purchases.PurchasesEvent
import screen.ScreenContext
import screen.StringProvider

// The past orders, each opening its order when clicked.
@Composable
fun OrderHistorySection(
    history: OrderHistory,
    context: ScreenContext,
    strings: StringProvider,
    onEvent: (PurchasesEvent) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // Rows follow the list's order, and an empty order list leaves the column with no
        // children.
        for (order in history.orders) {
            Text(order.title, Modifier.clickable { onEvent(PurchasesEvent.OpenOrder(order.id)) })
        }
    }
}
