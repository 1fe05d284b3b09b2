package picker

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * A picker row's items (AppUtils4.ItemList): one chip per item showing its text, the one at selected marked; tapping
 * chip i hands i to onSelect. visible and listState are the row's visible items and scroll state (StateCollector keeps
 * visible up to date) and scope the coroutine scope of the row.
 */
class ItemListContent(
    private val items: List<Any?>,
    private val visible: k1.MutableState<Any?>,
    private val selected: Int,
    private val scope: CoroutineScope,
    private val onSelect: (Any?) -> Any?,
    private val listState: l0.v,
) : (Any?) -> Any? {
    override fun invoke(listScope: Any?): Any? {
        (listScope as l0.g_2).r(items.size, null, null, Item())
        return Unit
    }

    /** Item i's chip (the item block a lazy row runs with its index). */
    private inner class Item : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
            val i = (index as Number).toInt()
            val label = items[i].toString()
            Text(if (i == selected) "[$label]" else label, Modifier.clickable { onSelect(i) })
            return Unit
        }
    }
}
