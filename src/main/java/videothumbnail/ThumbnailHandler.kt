package videothumbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * One thumbnail request of [VideoThumbnailPlugin]: takes a frame of the video "srcFile" (a content
 * uri when "srcFileUri" is true), scales it to fit "width" x "height", encodes it as "format"
 * ("png", else jpeg) at "quality", and answers on the main thread: the bytes (null when the video
 * gives no frame), or, for a file, whether "destFile" was written.
 */
internal class ThumbnailHandler(
    private val call: MethodCall,
    private val plugin: VideoThumbnailPlugin,
    private val isReturningBytes: Boolean,
    private val result: MethodChannel.Result,
) {
    private val main = Handler(Looper.getMainLooper())

    fun produceThumbnail() {
        try {
            val src = call.argument<String>("srcFile")
            val dest = call.argument<String>("destFile")
            if (src == null || (!isReturningBytes && dest == null)) {
                main.post { result.error("INVALID_ARGUMENTS", "Missing required argument 'srcFile' or 'destFile'", null) }
                return
            }
            val bitmap = frame(src, call.argument<Boolean>("srcFileUri") == true)
            if (bitmap == null) {
                main.post { result.success(if (isReturningBytes) null else false) }
                return
            }
            val (w, h) = VideoThumbnailPlugin.scaleToFit(bitmap.width, bitmap.height,
                call.argument<Int>("width") ?: bitmap.width, call.argument<Int>("height") ?: bitmap.height)
            val scaled = if (w == bitmap.width && h == bitmap.height) bitmap else Bitmap.createScaledBitmap(bitmap, w, h, true)
            val format = if (call.argument<String>("format") == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            val bytes = ByteArrayOutputStream().also { scaled.compress(format, call.argument<Int>("quality") ?: 90, it) }.toByteArray()
            if (isReturningBytes) {
                main.post { result.success(bytes) }
            } else {
                File(dest!!).writeBytes(bytes)
                main.post { result.success(true) }
            }
        } catch (e: Exception) {
            main.post { result.error("Err", e.message, null) }
        }
    }

    private fun frame(src: String, isUri: Boolean): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            if (isUri) retriever.setDataSource(plugin.context, Uri.parse(src)) else retriever.setDataSource(src)
            return retriever.getFrameAtTime(-1)
        } finally {
            retriever.release()
        }
    }
}
