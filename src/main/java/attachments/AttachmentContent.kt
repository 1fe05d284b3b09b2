package attachments

import android.net.Uri

/** A file picked to send: its MIME type, size in bytes, name and where it is. */
abstract class AttachmentContent(
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val name: String,
    @JvmField val uri: Uri,
)
