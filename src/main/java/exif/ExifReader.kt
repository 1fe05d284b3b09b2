package exif

import android.media.ExifInterface
import imaging.ExifInputStream

/** Reads an image's EXIF tags from a stream. */
class ExifReader(stream: java.io.InputStream) {
    private val exif = ExifInterface(stream)

    /** The tag's whole-number value, or fallback when the tag is missing. */
    fun readInt(fallback: Int, tag: String): Int = exif.getAttributeInt(tag, fallback)

    /** How far the orientation tag turns the image clockwise: 0, 90, 180 or 270. */
    fun rotationDegrees(): Int = when (readInt(1, "Orientation")) {
        3, 4 -> 180
        5, 6 -> 90
        7, 8 -> 270
        else -> 0
    }

    companion object {
        /** Whether reading logs what it finds. */
        @JvmField
        var verbose = false
    }
}
