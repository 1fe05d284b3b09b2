package app.attachments

/** No attachment yet: nothing to show. */
object AttachmentEmpty
