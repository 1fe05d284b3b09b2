/*
 * Sets a view's pointer icon from a PointerIconType, using the icon's own system type for a
 * SystemPointerIcon and the default type otherwise, and assigns it only when it differs from the
 * current icon.
 */
package app.coroutine

import android.view.PointerIcon
import android.view.View
import app.input.PointerIconType
import app.input.SystemPointerIcon

object PointerIconHelper {
    fun updatePointerIcon(view: View, icon: PointerIconType) {
        val context = view.context
        // 1000 is the platform's default pointer type.
        val pi =
            if (icon is SystemPointerIcon) PointerIcon.getSystemIcon(
                context,
                icon.iconType
            ) else PointerIcon.getSystemIcon(context,1000)
        if (view.pointerIcon != pi) view.pointerIcon = pi
    }
}
