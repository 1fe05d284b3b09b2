package app.compose2

import io.intercom.android.sdk.models.PoweredBy

// The "powered by" badge under the messenger: its text, tapping it runs onClick.
object f0_2 {
    @JvmStatic
    fun a(
        text: String, icon: PoweredBy.PoweredByIconType, onClick: () -> Unit, modifier: Any?, background: Long,
        textColor: Long, composer: k1.g0_2, changed: Int, defaults: Int,
    ) {
        val clickable = androidx.compose.foundation.b_2.d(modifier as? a2.q ?: a2.n_2.a, true, null, onClick, 6)
        g1.w9_2.d(text, clickable, textColor, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
    }
}
