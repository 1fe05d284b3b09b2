package attachments

import android.net.Uri

/** A video: also its width and height in pixels, its duration in milliseconds and its thumbnail, if any. */
class VideoContent(
    mimeType: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    size: Long,
    name: String,
    uri: Uri,
    @JvmField val durationMs: Long,
    @JvmField val thumbnail: Uri?,
) : AttachmentContent(mimeType, size, name, uri)
