package snackbar

import androidx.compose.material3.SnackbarHostState
import app.compose.ComposeNodes

/** A screen's snackbar host (kind 7: the conversation's): shows the message the host holds, with its action. */
class SnackbarSlot(@JvmField val host: SnackbarHostState, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeNodes.leaf(composer as k1.Composer, 1140, app.layout.ModifierCompanion.instance, "snackbarHost",
            arrayOf(host.currentMessage, host.currentActionLabel)) { invoke(it, changed) }
        return Unit
    }
}
