// Stand-in for Compose UI's Painter (AAR-only): what draws an image, with its intrinsic size (width high, height low).
package app.painter

import app.graphics2.BitmapImage

abstract class PainterBase {
    abstract val intrinsicSize: Long
}

class ImagePainter(@JvmField val image: BitmapImage, @JvmField val size: Long) : PainterBase() {
    override val intrinsicSize: Long get() = size
}
