/*
 * Fills a lazy list scope with one row per package, each drawn by PaywallItemLambda, plus a footer
 * item after the rows. Row keys and content types come from ListItemKey objects built over the
 * same list.
 */
package app.paywall

import app.composable.ComposableBlock
import app.lazylist.ListScope
import app.lists.ListItemKey
import app.format.PackageItem
import kotlin.jvm.internal.Lambda

class PaywallLazyListLambda(
    @JvmField val items: List<*>,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val selectedItem: PackageItem?,
    @JvmField val onSelect: Function1<PackageItem, Unit>
) : Lambda<Unit>(1), Function1<ListScope, Unit> {

    override fun invoke(scope: ListScope) {
        val items = this.items
        val size = items.size
        val keyOf = ListItemKey(2, items)
        val contentTypeOf = ListItemKey(3, items)
        val itemLambda = PaywallItemLambda(items, primaryColor, secondaryColor, selectedItem, onSelect)
        scope.items(size, keyOf, contentTypeOf, ComposableBlock(itemLambda, true, -632812321))
        // An empty list gets no rows and no footer.
        if (items.isNotEmpty()) {
            scope.item(content = PaywallListFooter.content)
        }
    }
}
