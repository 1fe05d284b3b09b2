package util

import android.graphics.Bitmap

/** Sizes of bitmaps in memory. */
object BitmapSizes {
    /** The bytes bitmap takes (0 for none or a recycled one). */
    @JvmStatic
    fun sizeOf(bitmap: Bitmap?): Int = if (bitmap == null || bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
