package imaging

/** The image types whose EXIF orientation is read before decoding. */
object ExifUtils {
    @JvmField
    val SUPPORTED_MIME_TYPES: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
