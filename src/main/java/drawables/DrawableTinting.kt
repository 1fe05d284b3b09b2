package drawables

import android.graphics.drawable.Drawable
import tint.TintInfo

/** Applies a view's tint to its drawable. */
object DrawableTinting {
    /** Sets the tint colour for the view's state, and the tint mode, where the TintInfo has them. */
    @JvmStatic
    fun tint(drawable: Drawable, tint: TintInfo, state: IntArray) {
        val list = tint.tintList
        if (list != null) {
            drawable.setTint(list.getColorForState(state, list.defaultColor))
        }
        val mode = tint.tintMode
        if (mode != null) {
            drawable.setTintMode(mode)
        }
    }
}
