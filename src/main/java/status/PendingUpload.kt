package status

/** The status of an attachment waiting to be uploaded. */
object PendingUpload
