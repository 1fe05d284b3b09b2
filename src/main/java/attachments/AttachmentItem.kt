package attachments

/** An attachment being sent: the file (content) and where its sending stands (state(); AttachmentError when it failed). */
class AttachmentItem(@JvmField val content: AttachmentContent, private val status: AttachmentState) {
    fun state(): AttachmentState = status
}
