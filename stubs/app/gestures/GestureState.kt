// Stand-in for Compose foundation's draggable state under the name app.gestures.GestureState (AAR-only): moves an
// offset (packed floats) from the anchor along the direction (0 horizontal: x only, 1 vertical: y only, else both).
package app.gestures

class GestureState(@JvmField val anchor: Long, @JvmField val direction: Int) {
    fun transform(anchor: Long, offset: Long, direction: Int): Long {
        val x = if (direction == 1) 0f else Float.fromBits((offset shr 32).toInt())
        val y = if (direction == 0) 0f else Float.fromBits((offset and 0xffffffffL).toInt())
        val ax = Float.fromBits((anchor shr 32).toInt()) + x
        val ay = Float.fromBits((anchor and 0xffffffffL).toInt()) + y
        return (ax.toRawBits().toLong() shl 32) or (ay.toRawBits().toLong() and 0xffffffffL)
    }
}
