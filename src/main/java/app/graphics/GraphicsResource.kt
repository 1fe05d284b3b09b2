package app.graphics

/** A graphics object holding native memory (a bitmap); release frees it, once. */
class GraphicsResource(private var bitmap: android.graphics.Bitmap?) {
    fun release() {
        bitmap?.recycle()
        bitmap = null
    }
}
