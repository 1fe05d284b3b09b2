package vl

// The country code picker dialog: a cancel action that dismisses it. The country list comes from the area-codes
// resource, which is not bundled here, so there is nothing to pick from; onSelect and filter are kept for it.
object b8_2 {
    @JvmStatic
    fun c(onDismiss: (() -> Unit)?, onSelect: ((Any?) -> Unit)?, filter: (Any?) -> Unit, composer: k1.g0_2, changed: Int) {
        val cancel = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onDismiss ?: {}, 6)
        g1.w9_2.d("Cancel", cancel, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
    }
}
