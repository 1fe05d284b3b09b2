package app.continuation

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.size.Dimension

/** The messenger's image loader, and the pixel sizes its requests give. */
object ImageLoaderProvider {
    /** The side an undefined dimension takes, in pixels (before the density). */
    private const val UNDEFINED_SIZE_PX = 512

    @JvmStatic
    fun get(context: Context): ImageLoader = context.imageLoader

    /** A dimension in pixels: its own count, or the default side times the density when undefined. */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Float): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        Dimension.Undefined -> (UNDEFINED_SIZE_PX * scale).toInt()
    }
}
