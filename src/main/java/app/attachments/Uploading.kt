package app.attachments

/** An attachment's upload in progress: started, or failed (then it can be retried). */
enum class Uploading {
    STARTED,
    FAILED,
}
