package startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * A coroutine body picked by kind; continuation is the caller's, when it waits for the body. Kind 8 preloads url
 * into the app's cache directory, once: a copy already there is kept. A failed request leaves no file.
 */
class PreloadTask(
    @JvmField val url: String,
    @JvmField val context: Context,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val file = File(context.cacheDir, "preload_" + Integer.toHexString(url.hashCode()))
                if (file.exists()) return
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return
                    val part = File(file.path + ".part")
                    response.body!!.byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
            }
        }
    }
}
