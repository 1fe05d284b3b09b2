package fileutil

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

/** Copies picked files into the app's cache. */
object FileCopier {
    /**
     * Copies the content at uri to a file of the same display name in a fresh folder of the cache and gives its
     * canonical path. A name that would leave that folder (a path) is refused with IllegalArgumentException.
     */
    @JvmStatic
    fun copyToCache(activity: Activity, uri: Uri): String {
        val resolver = activity.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val fileName = name ?: uri.lastPathSegment ?: "picked_file"
        val folder = File(activity.cacheDir, System.nanoTime().toString())
        val target = File(folder, fileName)
        if (target.canonicalFile.parentFile != folder.canonicalFile) {
            throw IllegalArgumentException("Trying to open path outside of the expected directory.")
        }
        folder.mkdirs()
        val input = resolver.openInputStream(uri) ?: throw IOException("No stream for $uri")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.canonicalPath
    }
}
