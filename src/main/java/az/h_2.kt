package az

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

// Content of a titled section; kind 0 lists the items, each clicking through to onItemClick with its item.
class h_2(@JvmField val kind: Int, @JvmField val onItemClick: (Any?) -> Any?, @JvmField val items: List<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> for (item in items) {
                Text(item.toString(), Modifier.clickable { onItemClick(item) })
            }
            else -> throw IllegalStateException("Unknown section content $kind")
        }
    }
}
