package app.attachments

import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * A file picked as an answer, with its upload state (state.value: pending, uploading, failed with
 * an AttachmentError, done); data and status() are that current state. attachment is the file itself.
 */
class AttachmentItem(val state: MutableState<Any?>, val attachment: File = File("", Uri.EMPTY)) {
    /** A picked file: its name, and the content URI its preview reads. */
    class File(val fileName: String, val uri: Uri) {
        fun previewUri(): Uri = uri
    }

    val data: Any?
        get() = state.value

    fun status(): Any? = state.value
}
