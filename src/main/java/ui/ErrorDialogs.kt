package ui

import app.compose.ComposeNodes

/** The messenger's error dialog: a title, a message and the action that dismisses it. */
object ErrorDialogs {
    @JvmStatic
    fun ErrorDialog(title: String, message: String, onDismiss: () -> Unit, composer: k1.Composer, changed: Int, defaults: Int) {
        ComposeNodes.leaf(composer, 1141, app.layout.ModifierCompanion.instance, "errorDialog", arrayOf(title, message, onDismiss)) {
            ErrorDialog(title, message, onDismiss, it, changed or 1, defaults)
        }
    }
}
