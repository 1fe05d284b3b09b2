package app.attachments

import androidx.compose.runtime.MutableState

/**
 * A file picked as an answer, with its upload state (state.value: pending, uploading, failed with
 * an AttachmentError, done); data is that current state.
 */
class AttachmentItem(val state: MutableState<Any?>) {
    val data: Any?
        get() = state.value
}
