// Stand-in for Compose UI's DrawTransform under the name app.canvas.TransformHandle (AAR-only): moves and scales what
// is drawn next.
package app.canvas

interface TransformHandle {
    fun translate(dx: Float, dy: Float)

    fun scale(scaleX: Float, scaleY: Float, pivot: Long)
}
