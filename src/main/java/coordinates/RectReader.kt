package coordinates

import geometry.FloatRect

object RectReader {
    /** A node's bounds in its own coordinates: from 0, 0 to its size (clipping changes nothing for the node itself). */
    @JvmStatic
    fun readBounds(coordinates: TlvKey, clip: Boolean): FloatRect =
        FloatRect(0f, 0f, (coordinates.size shr 32).toInt().toFloat(), coordinates.size.toInt().toFloat())
}
