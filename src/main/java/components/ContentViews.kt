package components

import androidx.compose.ui.Modifier
import app.compose.ComposeNodes
import state.ContentEmpty
import state.ContentFailed

/** The empty-result screen: its message. */
fun EmptyContentView(state: ContentEmpty, modifier: Modifier, composer: k1.Composer, changed: Int) {
    ComposeNodes.leaf(composer, 1170, modifier, "emptyContent", arrayOf(state.message)) {
        EmptyContentView(state, modifier, it, changed or 1)
    }
}

/** The failure screen: the reason loading failed. */
fun FailedContentView(state: ContentFailed, modifier: Modifier, composer: k1.Composer, changed: Int) {
    ComposeNodes.leaf(composer, 1171, modifier, "failedContent", arrayOf(state.reason)) {
        FailedContentView(state, modifier, it, changed or 1)
    }
}

/**
 * A row of reply chips in the given colour: onSelect gets the tapped reply; onToggle is the row's second callback,
 * handed on with it.
 */
fun ReplySuggestions(
    replies: List<Any?>, onSelect: (Any?) -> Unit, color: Long, onToggle: (Any?) -> Unit, composer: k1.Composer,
    changed: Int,
) {
    ComposeNodes.leaf(composer, 1172, Modifier, "replySuggestions", arrayOf(replies, color, onSelect, onToggle)) {
        ReplySuggestions(replies, onSelect, color, onToggle, it, changed or 1)
    }
}
