package tint

import android.graphics.PorterDuff

object DrawableManager {
    /** The mode a tint is applied with when none is given. */
    @JvmField
    val defaultMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}
