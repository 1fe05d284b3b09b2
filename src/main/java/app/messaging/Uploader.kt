package app.messaging

import attachments.AttachmentContent

/**
 * Uploads a picked file and answers [Success] with the block that refers to the uploaded file, or
 * [Failure] with why it failed ([UploadSizeLimitExceeded] when the file is too large).
 */
interface Uploader {
    suspend fun upload(content: AttachmentContent, kind: Int): Result
}
