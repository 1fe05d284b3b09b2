package app.preview

import android.content.ContentResolver
import android.net.Uri
import android.util.Log

/** A file the preview shows, by its content URI. */
data class PreviewFile(val uri: Uri)

/** Where a preview was opened from: the composer's entry. */
object PreviewEntry

/** What the preview opens: the files, where from, the text to send with them, whether only sending is offered, the first index, a title. */
data class PreviewArgs(
    val files: List<PreviewFile>,
    val entry: PreviewEntry,
    val text: String?,
    val sendOnly: Boolean,
    val startIndex: Int,
    val title: String?,
    val flags: Int
)

/** Checks the URIs handed to the preview. */
object PreviewUris {
    /** Logs the preview's rejections. */
    class PreviewLog {
        fun e(message: String) {
            Log.e("Preview", message)
        }
    }

    val log = PreviewLog()

    fun isContentUri(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT
}
