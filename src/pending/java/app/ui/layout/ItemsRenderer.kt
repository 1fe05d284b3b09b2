/*
 * Composes one content call per layout item, passing the item's index, the item itself and a
 * SizeHolder wrapping its size. All calls are skipped when the caller reports no change and the
 * composer is skipping.
 */
package app.ui.layout

import app.compose.ComposableLambda
import k1.Composer
import app.layout.ItemLayout
import app.style.SizeHolder

class ItemsRenderer(
    val items: List<ItemLayout>,
    val content: ComposableLambda,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both kinds run identical steps, so kind does not change the output.
        when (kind) {
            0 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.items.forEachIndexed { index, item ->
                        this.content.invoke(index, item, SizeHolder(item.size), composer, 0)
                    }
                }
            }
            else -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    this.items.forEachIndexed { index, item ->
                        this.content.invoke(index, item, SizeHolder(item.size), composer, 0)
                    }
                }
            }
        }
    }
}
