/*
 * A predicate that returns true for any modifier element that is not a LayoutModifier.
 */
package app.layout

import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.layout.LayoutModifier as LayoutNode

object NotLayoutPredicate : (ModifierElement) -> Boolean {
    override fun invoke(element: ModifierElement): Boolean {
        return element !is LayoutNode
    }
}
