package app.conversationrows

import app.conversations.ConversationRowActions
import io.intercom.android.sdk.models.Conversation

/** The conversation list's rows. */
object ConversationRows {
    /**
     * One conversation: a row that runs onClick when tapped, showing the conversation's title and the summary of its
     * last part, with the row's action label when it has one.
     */
    @JvmStatic
    fun ConversationRow(
        conversation: Conversation,
        modifier: Any?,
        actions: ConversationRowActions?,
        padding: Any?,
        compact: Boolean,
        onClick: () -> Unit,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as k1.g0_2
        j0.p_2.a(androidx.compose.foundation.b_2.d(modifier as? a2.q ?: a2.n_2.a, true, null, onClick, 6), c, 0)
        text(conversation.title, c)
        text(conversation.lastPart().blocks.joinToString(" ") { it.text.orEmpty() }, c)
        if (actions != null) text(actions.label, c)
    }

    private fun text(text: String, composer: k1.g0_2) =
        g1.w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
}
