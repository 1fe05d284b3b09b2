package drawing

import android.graphics.Canvas

/** Draws a change (a mask, a tint) over each frame of an animated image. */
fun interface CanvasTransformation {
    fun transform(canvas: Canvas): Any?
}
