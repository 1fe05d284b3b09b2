package attachments

/** Where an attachment being sent stands; AttachmentError when it failed (with why). */
abstract class AttachmentState

class AttachmentError(@JvmField val message: String?) : AttachmentState()
