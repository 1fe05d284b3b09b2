/*
 * Applies one block style element to a Modifier, with p1 as the modifier and p2 as the element,
 * using the current BrushStyle read from state. Kind picks shadow, background, border or
 * decoration, and several kinds share each one.
 */
package app.carousel

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.blocks.BlockBackground
import app.blocks.BlockBorder
import app.blocks.BlockDecoration
import app.blocks.BlockShadow
import app.sntp.BrushStyle
import app.layout.LayoutModifiers
import app.ui.BackgroundModifiers
import app.ui.DecorationModifiers
import app.ui.EdgeModifiers

class TypedDispatchLambda(val state: State<BrushStyle>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = p1 as Modifier
        return when (kind) {
            1, 4 -> EdgeModifiers.shadow(modifier, p2 as BlockShadow, state.value)
            2, 5 -> BackgroundModifiers.background(modifier, p2 as BlockBackground, state.value)
            10 -> EdgeModifiers.border(modifier, p2 as BlockBorder, state.value)
            0, 3, 6, 9, 11, 12 -> DecorationModifiers.decorate(modifier, p2 as BlockDecoration, state.value)
            else -> {
                // All other kinds, such as 7, 8 and 13 upward, draw the background first and then
                // apply that same background's padding to the result.
                val background = p2 as BlockBackground
                LayoutModifiers.applyPadding(
                    BackgroundModifiers.background(modifier, background, state.value),
                    background.padding
                )
            }
        }
    }
}
