package app.attachments

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.messengerconfig.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A picked file: its URI, name, size in bytes, type, and whether its extension is one the messenger trusts. */
data class LoadedAttachment(val uri: Uri, val name: String, val size: Long, val mimeType: String, val isTrusted: Boolean)

/** Reads a picked file's name, size and type from its content provider. */
object AttachmentLoader {
    suspend fun load(context: Context, uriString: String, config: AppConfig): LoadedAttachment = withContext(Dispatchers.IO) {
        val uri = Uri.parse(uriString)
        var name = uri.lastPathSegment ?: ""
        var size = 0L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) name = cursor.getString(nameIndex) ?: name
                if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
            }
        }
        val extension = name.substringAfterLast('.', "").lowercase()
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: "application/octet-stream"
        LoadedAttachment(uri, name, size, mimeType, config.trustedFileExtensions.any { it.equals(extension, true) })
    }
}
