/*
 * Uploads pending attachments one at a time and records each outcome in the item's observable
 * state. Each item is compressed first. One that is over the byte limit gets a size-limit error
 * and is never sent. The rest go to the repository and end as an upload error or as an uploaded
 * item holding the returned id. The compressed copy is deleted on both paths, but only upload
 * attempts trigger a screen update on the holder.
 */
package app.ui.tickets

import ai.ixtalia.android.R
import app.attachments.AttachmentError
import app.attachments.AttachmentItem
import app.attachments.SizeLimitError
import app.attachments.UploadErrors
import app.attachments.UploadedItem
import app.errors.ErrorMessage
import app.intercom.media.IntercomUtils
import app.intercom.screens.ScreenUpdate
import io.intercom.android.sdk.models.Upload
import kotlinx.coroutines.CoroutineScope
import app.picker.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout

class UploadAttachments(private val pending: ArrayList<AttachmentItem>, private val store: StateHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s: StateHolder = store
        for (item in pending) {
            val encoded = IntercomUtils.compressMedia(uri = item.content, context = s.context, quality = -1)
            // The compressed size is checked against uploadSizeLimit. The message argument instead
            // uses uploadSizeLimitMB under the key "limit".
            if (encoded.size > s.settings.uploadConfig.uploadSizeLimit) {
                val max = s.settings.uploadConfig.uploadSizeLimitMB
                val correction = listOf(Pair("limit", max))
                val warnings = listOf(
                    ErrorMessage(message = R.string.intercom_upload_failed),
                    ErrorMessage(message = R.string.intercom_upload_max_files_size, args = correction),
                )
                // The item shows two messages here, the generic failure and the size limit, and
                // this path sends no screen update.
                item.state.value = AttachmentError(warningInfo = SizeLimitError(warnings = warnings))
                IntercomUtils.deleteCompressedFile(uri = encoded.uri)
            } else {
                when (val response = s.repository.uploadFile(encoded)) {
                    is UploadFailure, is UploadCancelled, is UploadTimeout -> {
                        val failures = listOf(ErrorMessage(message = R.string.intercom_upload_failed))
                        val failureState = UploadErrors(failures = failures)
                        item.state.value = AttachmentError(warningInfo = failureState)
                    }
                    is Success -> {
                        val body = response.offset as Upload.Builder
                        // The token stored on the item is the id of the upload built from the
                        // response body.
                        val resultToken = body.build().id
                        item.state.value = UploadedItem(token = resultToken)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The update is sent after both failed and successful uploads, and only then is
                // the compressed file removed.
                s.update(action = ScreenUpdate(holder = s, changeType = 2))
                IntercomUtils.deleteCompressedFile(uri = encoded.uri)
            }
        }
    }
}
