package upload

/** How often batches are uploaded: the delay between two runs, in milliseconds. */
class UploadConfig(@JvmField val delayMs: Long)
