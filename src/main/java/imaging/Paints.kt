package imaging

import android.graphics.Paint

/** The paint decoded bitmaps are drawn with: filtered when scaled or turned. */
object Paints {
    @JvmField
    val DEFAULT = Paint(Paint.FILTER_BITMAP_FLAG)
}
