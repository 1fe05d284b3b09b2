package s00

import android.net.Uri

/** Something the user attaches to a message before it is uploaded. */
interface AttachmentContent

/**
 * A picked video: its type, size in pixels and bytes, file name, where it is, its length in
 * milliseconds, and where it was picked from.
 */
data class VideoContent(
    val mimeType: String,
    val width: Int,
    val height: Int,
    val size: Long,
    val fileName: String,
    val uri: Uri,
    val duration: Long,
    val source: String,
) : AttachmentContent

/** A picked image or other file: its type, size in pixels (0 when none) and bytes, file name and where it is. */
data class FileContent(
    val mimeType: String,
    val width: Int,
    val height: Int,
    val size: Long,
    val fileName: String,
    val uri: Uri,
) : AttachmentContent

/** An attachment that stands for an event (e.g. a sticker) rather than a file; it is sent as it is. */
data class Event(val name: String) : AttachmentContent
