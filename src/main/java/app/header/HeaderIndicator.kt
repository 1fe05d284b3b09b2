package app.header

import dividers.Dividers

/** The line under a titled banner, drawn when the banner has a title. modifier is unused here (null for the default). */
object HeaderIndicator {
    @JvmStatic
    fun show(changed: Int, defaults: Int, modifier: a2.q?, composer: k1.g0_2) {
        Dividers.Separator()
    }
}
