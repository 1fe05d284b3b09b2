package uploads

/** How often batches are uploaded: the window (ms) a batch stays open. */
class UploadSchedule(val windowMs: Long)
