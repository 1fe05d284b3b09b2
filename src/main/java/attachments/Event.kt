package attachments

import android.net.Uri

/** A file that is neither an image nor a video. */
class Event(mimeType: String, size: Long, name: String, uri: Uri) : AttachmentContent(mimeType, size, name, uri)
