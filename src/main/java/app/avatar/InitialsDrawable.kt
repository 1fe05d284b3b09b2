/*
 * Draws a filled circle sized to the shorter side of its bounds, then centres the initials over
 * it, with the text size scaled to the radius.
 */
package app.avatar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An avatar without an image: a disc in color with the initials centred on it in white. */
open class InitialsDrawable(@JvmField val initials: String, @JvmField val color: Int) : Drawable() {
    private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = this@InitialsDrawable.color }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Half the shorter side keeps the disc inside non-square bounds; 100x60 bounds give radius
        // 30.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background)
        if (initials.isNotEmpty()) {
            // Text size follows the disc: radius 30 gives 24-pixel text.
            text.textSize = radius * 0.8f
            // The ascent is negative, so subtracting half of descent plus ascent moves the
            // baseline down until the glyphs sit centred vertically.
            val baseline = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2
            canvas.drawText(initials, bounds.exactCenterX(), baseline, text)
        }
    }

    override fun setAlpha(alpha: Int) {
        background.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        background.colorFilter = colorFilter
        text.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
