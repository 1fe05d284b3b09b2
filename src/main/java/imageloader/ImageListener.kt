package imageloader

import android.graphics.Bitmap

/** Makes the load for a network image (null: none) and is told of the bitmap loaded (null on failure) with its EXIF data. */
interface ImageListener {
    fun createRequest(url: NetworkConstant): LoadRequest?

    fun onBitmapLoaded(position: NetworkConstant, bitmap: Bitmap?, exif: Map<*, *>?)
}
