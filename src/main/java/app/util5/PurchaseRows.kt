package app.util5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import purchases.PurchaseItem
import purchases.PurchasesEvent
import screen.StringKey
import screen.StringProvider
import ui.ListItemPosition

// Up to three icons side by side, each of the given size.
@Composable
fun IconStack(icons: List<*>, modifier: Modifier, size: Int) {
    Row(modifier) {
        for (icon in icons.take(3)) {
            androidx.compose.foundation.layout.Box(Modifier.size(size.dp))
        }
    }
}

// One purchase: its title and, for a subscription, the word for it; clicking opens it when onClick is given.
@Composable
fun PurchaseItemRow(
    item: PurchaseItem,
    strings: StringProvider,
    modifier: Modifier,
    position: ListItemPosition,
    isOnlyItem: Boolean,
    onClick: (() -> Unit)?,
) {
    Column(if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        Text(item.title)
        if (item.isSubscription) {
            Text(strings.getString(StringKey.SCREEN_MANAGEMENT_SUBSCRIPTION))
        }
    }
}

// Below the purchases: for a single listed subscription that may be changed, when it renews.
@Composable
fun PurchaseFooter(
    singleItem: PurchaseItem?,
    purchases: List<*>,
    strings: StringProvider,
    title: String?,
    showsActive: Boolean,
    isEditable: Boolean,
    onEvent: (PurchasesEvent) -> Unit,
) {
    val expires = singleItem?.expiresAtMillis
    if (isEditable && singleItem != null && singleItem.isSubscription && expires != null) {
        Text(strings.getString(StringKey.SCREEN_MANAGEMENT_RENEWS))
    }
}
