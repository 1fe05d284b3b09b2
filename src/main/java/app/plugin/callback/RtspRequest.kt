package app.plugin.callback

import android.net.Uri

/** An RTSP request: its method (RtspMessages.METHODS index), uri, headers and body. */
class RtspRequest(@JvmField val uri: Uri, @JvmField val method: Int, @JvmField val headers: RtspHeaders, @JvmField val body: String)
