package uri

import android.net.Uri

/** URI checks for previews; log reports rejected URIs. */
object UriUtilsKt {
    class Log(private val tag: String) {
        fun e(message: String) {
            android.util.Log.e(tag, message)
        }
    }

    @JvmField
    val log = Log("UriUtils")

    @JvmStatic
    fun isContentUri(uri: Uri?): Boolean = uri != null && uri.scheme == "content"
}
