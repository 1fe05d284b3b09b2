package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okio.BufferedSource
import sizing.TargetSize

/**
 * Decodes a still image from [source] with [options]; [exifPolicy] says when the EXIF orientation
 * is read. The decode itself runs as kind 28 of androidx.lifecycle.x0_2.
 */
class BitmapDecoder(@JvmField val source: Source, @JvmField val options: Options, @JvmField val exifPolicy: ExifPolicy) {
    /** Where the image's bytes come from, and what is known about them. */
    interface Source {
        fun source(): BufferedSource
        fun metadata(): Any?
    }

    /** Never read, read for the types in ExifUtils.SUPPORTED_MIME_TYPES, or always read. */
    enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

    /** Whether the image fills the target size (cropping) or fits inside it. */
    enum class Scale { FILL, FIT }

    /** Named extra values a decode may read (repeat count, animation callbacks, ...). */
    class Parameters(private val values: Map<String, Any?>) {
        fun value(key: String): Any? = values[key]
    }

    class Options(
        @JvmField val context: Context,
        @JvmField val config: Bitmap.Config?,
        @JvmField val colorSpace: ColorSpace?,
        @JvmField val size: TargetSize,
        @JvmField val scale: Scale,
        @JvmField val allowInexactSize: Boolean,
        @JvmField val allowRgb565: Boolean,
        @JvmField val premultiplied: Boolean,
        @JvmField val parameters: Parameters,
    )
}
