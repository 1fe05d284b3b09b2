package app.util5

import app.chat.state.AttachmentUiModel

object ComposeHelpers4 {
    /**
     * The preview of an attachment held for the reply: its name (tapped, onClose), then "Delete attachment", tapped
     * handing the attachment to onFirst; a failed upload says so under it, tapped handing it to onSecond.
     */
    @JvmStatic
    fun AttachmentPreview(
        model: AttachmentUiModel, onClose: () -> Unit, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit,
        modifier: a2.q, composer: k1.Composer, changed: Int,
    ) {
        val c = composer as k1.g0_2
        g1.w9_2.b(model.content.name, androidx.compose.foundation.b_2.d(modifier, true, null, onClose, 0), composer = c)
        val delete = ui.ResourceUtils.getString(ai.ixtalia.android.R.string.intercom_delete_attachment, c)
        g1.w9_2.b(delete, androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { onFirst(model) }, 0), composer = c)
        if (model.failed) {
            val failed = ui.ResourceUtils.getString(ai.ixtalia.android.R.string.intercom_failed_to_send, c)
            g1.w9_2.b(failed, androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { onSecond(model) }, 0), composer = c)
        }
    }

    /** The same preview in the form the attachment list and screen content call it: with no modifier of its own. */
    @JvmStatic
    fun renderAttachmentContent(
        model: AttachmentUiModel, onClick: () -> Unit, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit,
        composer: k1.Composer, changed: Int,
    ) {
        AttachmentPreview(model, onClick, onFirst, onSecond, a2.n_2.a, composer, changed)
    }
}
