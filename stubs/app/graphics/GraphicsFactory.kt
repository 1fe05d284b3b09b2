// Stand-in for Compose UI's ImageBitmap/Canvas/Path factories under the name app.graphics.GraphicsFactory
// (AAR-only): images are Android bitmaps (config 1: alpha only), canvases draw on them, addOutline adds an outline's
// bounds to a path.
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas

object GraphicsFactory {
    @JvmStatic
    fun createImage(width: Int, height: Int, config: Int): ImageBitmapImpl =
        ImageBitmapImpl(
            Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888),
            config,
        )

    @JvmStatic
    fun createCanvas(image: ImageBitmapImpl): AndroidDrawCanvas = AndroidDrawCanvas(Canvas(image.bitmap))

    @JvmStatic
    fun addOutline(path: GraphicsPath, outline: Outline) {
        when (outline) {
            is PathOutline -> GraphicsPath.addRectTo(path, outline.path.bounds())
            is RoundedOutline -> GraphicsPath.addRoundRectTo(path, outline.roundRect)
            is RectOutline -> GraphicsPath.addRectTo(path, outline.rect)
        }
    }
}
