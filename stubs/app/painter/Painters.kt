// Stand-in for Compose UI's Painter (AAR-only): what draws an image, with its intrinsic size (width high, height low); the same
// Painter as painting.ImageSource.
package app.painter

import app.graphics2.BitmapImage

abstract class PainterBase : painting.ImageSource() {
    abstract val intrinsicSize: Long
}

class ImagePainter(@JvmField val image: BitmapImage, @JvmField val size: Long) : PainterBase() {
    override val intrinsicSize: Long get() = size
}
