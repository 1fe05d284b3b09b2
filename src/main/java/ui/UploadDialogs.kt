package ui

import ai.ixtalia.android.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.intercom.ui.PostContentLambda

/**
 * The dialog of a failed upload (dialog, the upload): the upload error text, then its two actions, each closing it
 * after its own (the first, "Delete attachment"; the second, the "OK" button, PostContentLambda 20);
 * dismissed, it runs onDismiss.
 */
object UploadDialogs {
    @JvmStatic
    fun UploadFailureDialog(
        dialog: Any?, onFirstAction: () -> Unit, onSecondAction: () -> Unit, onDismiss: () -> Unit, composer: k1.Composer,
        changed: Int, defaults: Int,
    ) {
        val c = composer as k1.g0_2
        val delete = ResourceUtils.getString(R.string.intercom_delete_attachment, c)
        g1.p7_2.a(onDismiss, { _: Any?, _: Any? -> TextButton(kz.b_2(onFirstAction, onDismiss, 2)) { Text(delete) } }, null,
            PostContentLambda(20, onSecondAction, onDismiss), null, null,
            { _: Any?, _: Any? -> Text(ResourceUtils.getString(R.string.intercom_upload_file_load_error, c)) }, null,
            0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 0)
    }
}
