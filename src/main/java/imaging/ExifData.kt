package imaging

/** An image's EXIF orientation: how far it is turned, and whether it is mirrored. */
class ExifData(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifData(0, false)
    }
}
