package imaging

import android.media.Image

/** Copies camera image planes into one byte array. */
class ImageConverter {
    companion object {
        /**
         * Copies the plane's samples row by row into target from offset, one every stride bytes. Chroma planes (smaller
         * than width x height) are read at half width and height.
         */
        @JvmStatic
        fun copyPlane(plane: Image.Plane, width: Int, height: Int, target: ByteArray, offset: Int, stride: Int) {
            val buffer = plane.buffer
            buffer.rewind()
            val full = buffer.limit() >= width * height - width
            val planeWidth = if (full) width else width / 2
            val planeHeight = if (full) height else height / 2
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            var out = offset
            for (row in 0 until planeHeight) {
                for (column in 0 until planeWidth) {
                    val index = row * rowStride + column * pixelStride
                    if (index < buffer.limit() && out < target.size) {
                        target[out] = buffer.get(index)
                    }
                    out += stride
                }
            }
        }
    }
}
