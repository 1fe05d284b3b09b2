package app.plugin.callback

import android.net.Uri
import android.util.SparseArray
import parsing.ParseFailure

/**
 * One RTSP session: its id once set up, the requests waiting for an answer by CSeq, where messages are sent, the
 * user agent and credentials. Errors go to errorListener.
 */
class RtspClient(
    @JvmField val sender: Sender,
    @JvmField val userAgent: String,
    @JvmField val authInfo: AuthInfo?,
    @JvmField val userInfo: String?,
) {
    /** Sends a message's lines. */
    fun interface Sender {
        fun send(message: List<String>)
    }

    /** Builds the Authorization header for a request. */
    fun interface AuthInfo {
        @Throws(ParseFailure::class)
        fun authorizationHeader(userInfo: String?, uri: Uri, method: Int): String
    }

    @JvmField
    var sessionId: String? = null

    @JvmField
    val pendingRequests = SparseArray<RtspRequest>()

    @JvmField
    var errorListener: ((RtspError) -> Unit)? = null

    companion object {
        @JvmStatic
        fun dispatchError(client: RtspClient, error: RtspError) {
            client.errorListener?.invoke(error)
        }
    }
}
