package ui

import app.compose.ComposeNodes

/** The dialog of a failed upload: what failed (dialog), its two actions and the dismiss action. */
object UploadDialogs {
    @JvmStatic
    fun UploadFailureDialog(
        dialog: Any?, onFirstAction: () -> Unit, onSecondAction: () -> Unit, onDismiss: () -> Unit, composer: k1.Composer,
        changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1142, app.layout.ModifierCompanion.instance, "uploadFailureDialog",
            arrayOf(dialog, onFirstAction, onSecondAction, onDismiss)) {
            UploadFailureDialog(dialog, onFirstAction, onSecondAction, onDismiss, it, changed or 1, defaults)
        }
    }
}
