/*
 * Hands a ViewState to ComposeNodes.leaf, keyed 1121 and labelled stateView.
 */
package ui

import app.compose.ComposeNodes

/** A screen section in its state. */
object StateViews {
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, state: state.ViewState?, composer: k1.Composer?, changed: Int) {
        // Only the state goes into the value array; the modifier is passed separately.
        ComposeNodes.leaf(composer!!, 1121, modifier ?: a2.n_2.a, "stateView", arrayOf(state)) { render(modifier, state, it, changed or 1) }
    }
}
