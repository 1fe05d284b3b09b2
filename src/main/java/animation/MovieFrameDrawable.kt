/*
 * Draws a Movie into its bounds at the frame for the time since its first draw, scaled evenly, and
 * keeps asking to be redrawn until playback is done. The callbacks hear onStart on the first draw
 * and onEnd once when play stops; repeatCount bounds the loops, and any negative value means no
 * bound.
 */
package animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import imaging.BitmapDecoder
import transform.Opacity
import util.AnimationCallbacks

/**
 * Draws a GIF movie's frames into its bounds, frame by frame while running. [repeatCount] -1
 * repeats for ever; [picture], when set, is drawn over each frame.
 */
class MovieFrameDrawable(
    @JvmField val movie: Movie,
    @JvmField val config: Bitmap.Config?,
    @JvmField val scale: BitmapDecoder.Scale,
) : Drawable() {
    @JvmField
    var repeatCount = -1

    @JvmField
    val callbacks: MutableList<AnimationCallbacks> = ArrayList()

    @JvmField
    var opacity: Opacity = Opacity.UNCHANGED

    @JvmField
    var picture: Picture? = null

    @JvmField
    var hasTransformation = false

    /**
     * Below zero until the first draw sets it; nothing here resets it, so playback never restarts.
     */
    private var startMillis = -1L
    private var ended = false

    override fun draw(canvas: Canvas) {
        val duration = movie.duration()
        val now = SystemClock.uptimeMillis()
        if (startMillis < 0) {
            startMillis = now
            for (callback in callbacks) callback.onStart?.invoke()
        }
        val elapsed = now - startMillis
        // With duration 1000 and 2500 ms elapsed, loops is 2: repeatCount 1 ends play on the last
        // frame (2 > 1), while repeatCount 2 shows time 500. A zero duration counts as done at
        // once and so skips the modulo by zero.
        val loops = if (duration > 0) elapsed / duration else 0L
        val done = duration <= 0 || (repeatCount >= 0 && loops > repeatCount)
        movie.setTime(if (done) duration else (elapsed % duration).toInt())
        val b = bounds
        val save = canvas.save()
        canvas.translate(b.left.toFloat(), b.top.toFloat())
        if (movie.width() > 0 && movie.height() > 0 && !b.isEmpty) {
            val sx = b.width().toFloat() / movie.width()
            val sy = b.height().toFloat() / movie.height()
            // FILL takes the larger factor so the frame covers the bounds; otherwise the smaller
            // one fits it inside.
            val s = if (scale == BitmapDecoder.Scale.FILL) maxOf(sx, sy) else minOf(sx, sy)
            canvas.scale(s, s)
        }
        movie.draw(canvas, 0f, 0f)
        picture?.let { canvas.drawPicture(it) }
        canvas.restoreToCount(save)
        if (done) {
            if (!ended) {
                ended = true
                for (callback in callbacks) callback.onEnd?.invoke()
            }
        } else {
            invalidateSelf()
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = when {
        opacity == Opacity.TRANSLUCENT -> PixelFormat.TRANSLUCENT
        movie.isOpaque -> PixelFormat.OPAQUE
        else -> PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()
}
