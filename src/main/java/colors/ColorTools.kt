package colors

import android.graphics.Color

/** Colour checks. */
object ColorTools {
    /** Whether dark text reads better on this colour: its relative luminance is above one half. */
    @JvmStatic
    fun isLight(color: Int): Boolean {
        val luminance = (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255.0
        return luminance > 0.5
    }
}
