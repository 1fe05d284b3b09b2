/*
 * Applies insets padding to a modifier: the stored insets are wrapped in LimitedInsets with an
 * integer picked by kind, then passed to LayoutFunctions.insetsPadding.
 */
package app.ui.layout

import app.compose.Modifier
import app.foundation.Insets
import app.foundation.LayoutFunctions
import app.foundation.LimitedInsets

class SizeModifier(val insets: Insets, val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Kinds 0, 2 and 4 pass 32, and kinds 1, 3 and 5 pass 15. Kinds 6 and 7, and any other
        // value, pass 16. For example, kind 3 yields LimitedInsets(insets, 15).
        return when (kind) {
            0 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 32))
            1 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 15))
            2 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 32))
            3 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 15))
            4 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 32))
            5 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 15))
            6 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 16))
            7 -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 16))
            else -> LayoutFunctions.insetsPadding(modifier, LimitedInsets(insets, 16))
        }
    }
}
