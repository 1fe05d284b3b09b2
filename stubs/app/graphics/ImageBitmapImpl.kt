// Stand-in for Compose UI's AndroidImageBitmap under the name app.graphics.ImageBitmapImpl (AAR-only): an Android
// bitmap and the config it was made with.
package app.graphics

import android.graphics.Bitmap

class ImageBitmapImpl(@JvmField val bitmap: Bitmap, private val configValue: Int) {
    fun config(): Int = configValue
}
