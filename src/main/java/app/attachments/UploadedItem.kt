package app.attachments

/** An attachment that is uploaded; its preview can be shown. */
object UploadedItem
