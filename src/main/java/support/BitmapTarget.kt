package support

import android.graphics.Bitmap

/** Where loaded bitmaps go: the source, the bitmap (null on failure), its EXIF data and its size in bytes. */
fun interface BitmapTarget {
    fun onBitmap(source: Any?, bitmap: Bitmap?, exif: Map<*, *>?, byteCount: Int)
}
