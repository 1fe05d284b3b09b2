package imaging

import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

/** The bytes of a GIF image as read for decoding. */
class GifStream(delegate: Source) : ForwardingSource(delegate) {
    companion object {
        /** The label that opens a GIF graphic control block (extension introducer, label, size). */
        @JvmField
        val SHARED = "21F904".decodeHex()
    }
}
