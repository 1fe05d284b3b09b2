package app.attachments

/** An attachment whose upload or preview failed; content is the message shown for it. */
data class AttachmentError(@JvmField val content: String)
