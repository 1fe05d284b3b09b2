package vl

// The loading state of a screen: the given drawable (a placeholder of the page being loaded) filling the modifier.
// showSpinner adds a progress indicator; bit 4 of defaults leaves it at false.
object d5_2 {
    @JvmStatic
    fun a(modifier: Any?, drawableRes: Int, showSpinner: Boolean, composer: k1.g0_2, changed: Int, defaults: Int) {
        d0.o_2.c(j5_2.k(drawableRes, 0, composer), null, modifier as? a2.q ?: a2.n_2.a, null, null, 1f, null, composer, 0, 0)
        if ((defaults and 4) == 0 && showSpinner) {
            g1.n7_2.a(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0)
        }
    }
}
