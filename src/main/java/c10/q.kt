package c10

// A survey's top bar: who sent it (as text) and a close action.
object q {
    @JvmStatic
    fun a(sender: Any?, onClose: (() -> Unit)?, modifier: Any?, composer: k1.g0_2, changed: Int) {
        if (sender != null) {
            g1.w9_2.d(sender.toString(), modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
        }
        val close = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onClose ?: {}, 6)
        g1.i5_2.a(vl.j5_2.k(ai.ixtalia.android.R.drawable.intercom_ic_back, 0, composer), "Close", close, 0L, composer, 0, 0)
    }
}
