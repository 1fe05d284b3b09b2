package app.intercom.report

import android.content.Context
import app.chat.state.BottomBarUiState
import app.compose.ComposeNodes

/**
 * The conversation screen's bottom badge, the content VoiceConversationContent shows while the badge is visible: the
 * badge of the bottom bar's state, with the back action and the link callback (context is the screen's, for them).
 */
class BadgeRowContent(
    @JvmField val state: BottomBarUiState,
    @JvmField val onBackClick: (() -> Any?)?,
    @JvmField val onLinkClick: ((Any?) -> Any?)?,
    @JvmField val context: Context,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeNodes.leaf(composer as k1.Composer, 1653, a2.n_2.a, "bottomBadge", arrayOf(state.bottomBadge, onBackClick, onLinkClick)) {
            invoke(scope, it, changed)
        }
        return Unit
    }
}
