package drawables

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

/** Helpers for drawables read from attributes. */
object DrawableFixes {
    /** Nothing to fix on the platform versions served. */
    @JvmStatic
    fun fix(drawable: Drawable) {
    }

    /** The tint mode for an attribute value (3 SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14 MULTIPLY, 15 SCREEN, 16 ADD), else fallback. */
    @JvmStatic
    fun parseTintMode(value: Int, fallback: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> fallback
    }
}
