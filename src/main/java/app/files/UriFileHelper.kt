package app.files

import android.content.Context
import android.net.Uri
import storage.config.AppSpecificStorageConfiguration
import java.io.File
import java.io.FileOutputStream

// Files of the video copy jobs, kept in the app's own storage under "compressed_videos".
object UriFileHelper {
    const val SUB_FOLDER = "compressed_videos"

    // A bare path (no scheme) is read as a file; any other uri is kept.
    @JvmStatic
    fun resolveUri(uri: Uri, context: Context): Uri =
        if (uri.scheme == null && uri.path != null) Uri.fromFile(File(uri.path!!)) else uri

    // Copies what uri points at into <files dir>/compressed_videos/<name>.mp4 (the cache dir when external) and
    // returns that file; when uri already is that file it is returned as it is. Null when uri can't be read.
    @JvmStatic
    fun copyToFile(context: Context, uri: Uri?, configuration: AppSpecificStorageConfiguration, external: Boolean, name: String): File? {
        if (uri == null) return null
        val dir = File(if (external) context.cacheDir else context.filesDir, SUB_FOLDER)
        dir.mkdirs()
        val file = File(dir, "$name.mp4")
        if (uri.scheme == "file" && uri.path != null && File(uri.path!!).canonicalPath == file.canonicalPath) return file
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }
}
