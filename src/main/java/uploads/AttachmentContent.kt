package uploads

/** An attachment's file: its name and MIME type. */
data class AttachmentContent(val fileName: String, val contentType: String)
