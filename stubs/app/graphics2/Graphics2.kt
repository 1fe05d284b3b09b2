// Stand-in for Compose UI's graphics pieces (AAR-only): an image over a Bitmap, colours packed in a Long (ARGB in the
// high 32 bits, as Compose packs sRGB colours), solid and shader fills.
package app.graphics2

import android.graphics.Bitmap
import android.graphics.Shader
import android.util.TypedValue

class BitmapImage(@JvmField val bitmap: Bitmap)

object ColorConversions {
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}

object Colors {
    /** The packed value that means "no colour given". */
    const val UNSPECIFIED: Long = 16L
}

object ColorErrors {
    @JvmStatic
    fun failUnresolved(value: TypedValue, message: String): Nothing = throw IllegalArgumentException(message + value)
}

class SolidFill(@JvmField val color: Long)

class ShaderFill(@JvmField val shader: Shader)
