package app.intercom.report

import android.content.Context
import app.chat.state.BottomBarUiState
import app.chat.state.PoweredByFooter
import app.chat.state.PrivacyNoticeFooter

/**
 * The conversation screen's bottom badge, the content VoiceConversationContent shows while the badge is visible: the
 * badge of the bottom bar's state, the "powered by" line (the PoweredByFooter, tapped, opening its link
 * in the browser) or the privacy notice's text. The back action and the link callback are kept with it (context is
 * the screen's).
 */
class BadgeRowContent(
    @JvmField val state: BottomBarUiState,
    @JvmField val onBackClick: (() -> Any?)?,
    @JvmField val onLinkClick: ((Any?) -> Any?)?,
    @JvmField val context: Context,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as k1.g0_2
        when (val badge = state.bottomBadge) {
            is PoweredByFooter -> app.compose2.f0_2.a(badge.poweredBy.text, badge.poweredBy.icon,
                { app.intercom.ui2.p0_2(29, badge.poweredBy, context).invoke() }, a2.n_2.a, 0L, 0L, c, 0, 48)
            is PrivacyNoticeFooter -> g1.w9_2.b(badge.text, a2.n_2.a, composer = c)
        }
        return Unit
    }
}
