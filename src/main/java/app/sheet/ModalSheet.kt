package app.sheet

import app.chat.state.ConversationEnded
import app.compose.ComposeNodes

/** What the conversation screen shows in place of the composer once the conversation has ended. */
object ModalSheet {
    /**
     * The ended conversation's message and, when it has one, its call to action (onCtaClick runs on a tap; null when
     * there is no call to action). A null modifier is the empty one.
     */
    @JvmStatic
    fun show(modifier: androidx.compose.ui.Modifier?, onCtaClick: (() -> Any?)?, state: ConversationEnded, composer: k1.Composer, changed: Int) {
        val applied = modifier ?: a2.n_2.a
        ComposeNodes.leaf(composer, 1620, applied, "conversationEnded", arrayOf(state.message, state.cta, onCtaClick)) {
            show(modifier, onCtaClick, state, it, changed or 1)
        }
    }
}
