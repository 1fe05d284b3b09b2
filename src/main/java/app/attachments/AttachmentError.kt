package app.attachments

/** An attachment whose upload or preview failed; content is its error state (the lines shown, and the actions offered). */
data class AttachmentError(@JvmField val content: state.AttachmentState)
