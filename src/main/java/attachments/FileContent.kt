package attachments

import android.net.Uri

/** An image: also its width and height in pixels, and extra attributes. */
class FileContent(
    mimeType: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    size: Long,
    name: String,
    uri: Uri,
    @JvmField val extras: Map<String, Any?>,
) : AttachmentContent(mimeType, size, name, uri)
