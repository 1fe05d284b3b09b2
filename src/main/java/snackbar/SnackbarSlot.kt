package snackbar

import androidx.compose.material3.SnackbarHostState

/** A screen's snackbar host (kind 7: the conversation's): shows the message the host holds, with its action's label. */
class SnackbarSlot(@JvmField val host: SnackbarHostState, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (text in listOfNotNull(host.currentMessage, host.currentActionLabel)) {
            g1.w9_2.b(text, composer = composer as k1.g0_2)
        }
        return Unit
    }
}
