package app.continuation

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.size.Dimension
import layout.ScaleMode

/** The messenger's image loader, and the pixel sizes its requests give. */
object ImageLoaderProvider {
    @JvmStatic
    fun get(context: Context): ImageLoader = context.imageLoader

    /**
     * A dimension in pixels: its own count; an undefined one takes the value that never limits the
     * scale picked (filling takes the larger ratio, so the least int; fitting the smaller, so the
     * greatest).
     */
    @JvmStatic
    fun toPx(dimension: Dimension, scale: ScaleMode): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        Dimension.Undefined -> if (scale == ScaleMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
