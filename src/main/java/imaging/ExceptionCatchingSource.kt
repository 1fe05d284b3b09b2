package imaging

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Reads through to its source. A read failure is kept in [exception] and reported as the end of
 * the data, so a decoder reading this source stops instead of failing inside itself; the caller
 * checks [exception] after each pass.
 */
class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            -1L
        }
    }
}
