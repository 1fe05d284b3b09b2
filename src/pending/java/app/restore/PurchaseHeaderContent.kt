/*
 * Draws either a purchase header row or a tag, as kind selects. Both use the captured color.
 */
package app.restore

import app.layout.b_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import support.ShapeTokens
import app.format.PackageItem
import app.util5.TagContent
import app.util5.TagModel
import g1.w9_2
import j0.c_2
import j0.j_2
import brush.k_2

private class PurchaseHeaderContent(
    val kind: Int,
    val model: Any?,
    val color: Long,
    val product: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 expects model to be a PackageItem and product a String. Any other kind expects a
        // TagModel and a Modifier in the same two slots.
        when (kind) {
            0 -> {
                val item = model as PackageItem
                val text = product as String
                Row(
                    modifier = c_2.A(Modifier, ShapeTokens.spacing, 12),
                    horizontalArrangement = j_2.g,
                    verticalAlignment = b_2.k
                ) {
                    // Title followed by the code in parentheses, at most two lines
                    w9_2.b(
                        text = "${item.title} (${item.code})",
                        color = color,
                        textAlign = k_2(5),
                        maxLines = 2
                    )
                    // The product string follows the title in the same color, with no line limit
                    // or alignment of its own.
                    w9_2.b(
                        text = text,
                        color = color
                    )
                }
            }
            else -> TagContent.Tag(model as TagModel, color, product as Modifier)
        }
    }
}
