package app.detail

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus-change handlers by kind. Kind 1 (ComposeUtils.renderDetailPanel) reports a text field's focus to its
 * interaction source from scope: a Focus when it gains focus, and when it loses it an Unfocus ending that Focus.
 */
class FocusChangeHandler(
    private val scope: CoroutineScope,
    private val interactions: h0.i_2,
    private val kind: Int,
) : (Any?) -> Unit {
    private var focus: h0.d_2? = null

    override fun invoke(state: Any?) {
        check(kind == 1) { "Unknown focus handler $kind" }
        val focused = (state as FocusState).isFocused
        val current = focus
        if (focused && current == null) {
            val gained = h0.d_2()
            focus = gained
            scope.launch { interactions.emit(gained) }
        } else if (!focused && current != null) {
            focus = null
            scope.launch { interactions.emit(h0.e_2(current)) }
        }
    }
}
