package attachments

/** An attachment being sent: its file (content) and where its sending stands (state(); AttachmentError when it failed). */
class AttachmentItem(@JvmField val content: uploads.AttachmentContent, private val status: AttachmentState) {
    fun state(): AttachmentState = status
}
