package app.shapes

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import io.intercom.android.sdk.m5.components.avatar.AvatarShape

/**
 * Cuts a loaded avatar image to its outline: a circle, or a rounded square (corners a third of the side) for the
 * squircle.
 */
class ShapeTransformation(@JvmField val shape: AvatarShape) {
    val cacheKey: String get() = "ShapeTransformation(" + shape.name + ")"

    fun transform(input: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(output)
        val rect = RectF(0f, 0f, input.width.toFloat(), input.height.toFloat())
        when (shape) {
            AvatarShape.CIRCLE -> canvas.drawOval(rect, paint)
            AvatarShape.SQUIRCLE -> {
                val radius = minOf(rect.width(), rect.height()) / 3f
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
        }
        return output
    }
}
