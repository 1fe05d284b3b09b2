package app.compose2

import io.intercom.android.sdk.models.PoweredBy

// The "powered by" badge under the messenger under its short name: the PoweredByFooter draws it.
object f0_2 {
    @JvmStatic
    fun a(
        text: String, icon: PoweredBy.PoweredByIconType, onClick: () -> Unit, modifier: Any?, textColor: Long,
        iconColor: Long, composer: k1.g0_2, changed: Int, defaults: Int,
    ) = PoweredByFooter.PoweredByFooterContent(text, icon, onClick, modifier as a2.q?, textColor, iconColor, composer, changed, defaults)
}
