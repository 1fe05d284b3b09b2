package app.chat.state

import io.intercom.android.sdk.models.PoweredBy

/** What shows under the composer (nothing, the privacy notice, the "powered by" line). */
interface BottomBadge {
    companion object {
        /** Nothing under the composer. */
        @JvmField
        val None: BottomBadge = EmptyFooter
    }
}

object EmptyFooter : BottomBadge

data class PoweredByFooter(val poweredBy: PoweredBy) : BottomBadge

data class PrivacyNoticeFooter(val text: String) : BottomBadge
