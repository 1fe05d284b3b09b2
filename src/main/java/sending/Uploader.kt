package sending

import transport.UploadOptions

/** Sends one batch; true when the intake accepted it. */
interface Uploader {
    fun upload(options: UploadOptions, batch: ByteArray): Boolean
}
