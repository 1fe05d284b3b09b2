package tint

import android.content.res.ColorStateList
import android.graphics.PorterDuff

/** A tint set on a view: its colour list and mode, each only when set. */
class TintInfo {
    @JvmField
    var tintList: ColorStateList? = null

    @JvmField
    var tintMode: PorterDuff.Mode? = null
}
