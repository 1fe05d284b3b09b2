package survey.ui2

import androidx.compose.ui.Modifier
import app.compose.ComposeNodes
import state.ContentLoaded

/** The loaded content: its items in order, with the three callbacks its rows offer. */
fun LoadedContent(
    state: ContentLoaded, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit,
    modifier: Modifier, composer: k1.Composer, changed: Int,
) {
    ComposeNodes.leaf(composer, 1175, modifier, "loadedContent", arrayOf(state.items, onFirst, onSecond, onThird)) {
        LoadedContent(state, onFirst, onSecond, onThird, modifier, it, changed or 1)
    }
}
