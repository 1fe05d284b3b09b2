package app.transfer

import android.content.Context
import android.net.Uri
import app.options.TransferOptions
import app.upload.TransferResult
import storage.config.StorageConfigBuilder
import java.io.File
import java.io.FileOutputStream

// Writes the video at uri to path (and to referencePath when one is given) and returns a TransferResult; run as
// the block of a withContext, it ends without suspending. The video keeps its encoding: no re-encode at the
// configured quality is done here.
class TransferJob(
    val context: Context,
    val uri: Uri,
    val index: Int,
    val config: StorageConfigBuilder,
    val path: String,
    val referencePath: String?,
    val options: TransferOptions,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? = run()

    fun run(): TransferResult = try {
        val output = File(path)
        val input = context.contentResolver.openInputStream(uri)
        if (input == null) {
            TransferResult(false, "Cannot read $uri", null, 0)
        } else {
            val same = uri.scheme == "file" && File(uri.path ?: "").canonicalPath == output.canonicalPath
            if (same) input.close() else input.use { source -> FileOutputStream(output).use { source.copyTo(it) } }
            if (referencePath != null) output.copyTo(File(referencePath), true)
            TransferResult(true, null, Uri.fromFile(output), output.length())
        }
    } catch (e: Exception) {
        TransferResult(false, e.message, null, 0)
    }
}
