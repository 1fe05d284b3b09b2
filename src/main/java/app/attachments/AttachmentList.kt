package app.attachments

/** The attachments a file-upload question holds: the files picked so far, each with its upload state. */
class AttachmentList(@JvmField val items: List<AttachmentItem>) : AttachmentsContent()
