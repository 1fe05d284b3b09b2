package support

import upload.EventUploader

/** Logging helpers for the upload body. */
object Logs {
    @JvmStatic
    fun logError(error: Throwable, logger: EventUploader.Logger, message: String) {
        logger.error(message, error)
    }
}
