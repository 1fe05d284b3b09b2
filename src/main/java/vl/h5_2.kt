package vl

// The messenger's top bar: the title (in textColor) and, when an icon is given, a navigation icon (in tint) that runs
// onNavigate when tapped.
object h5_2 {
    @JvmStatic
    fun a(
        modifier: Any?, title: String?, subtitle: Any?, avatar: Any?, actions: Any?, onNavigate: (() -> Unit)?,
        navigationIcon: Int?, compact: Boolean, tint: Long, textColor: Long, background: Long, titleContent: Any?,
        trailing: Any?, composer: k1.g0_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        if (navigationIcon != null) {
            val nav = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onNavigate ?: {}, 6)
            g1.i5_2.a(j5_2.k(navigationIcon, 0, composer), null, nav, tint, composer, 0, 0)
        }
        g1.w9_2.d(title ?: "", modifier, textColor, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
    }
}
