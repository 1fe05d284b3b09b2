package app.conversationrows

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.conversations.ConversationRowActions
import io.intercom.android.sdk.models.Conversation

/** The conversation list's rows. */
object ConversationRows {
    /**
     * One conversation: its title and the summary of its last part, with the row's action label
     * when it has one. The composer arguments are the caller's and are not read here.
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
        Column {
            Text(conversation.title)
            Text(conversation.lastPart().blocks.joinToString(" ") { it.text.orEmpty() })
            if (actions != null) Text(actions.label)
        }
    }
}
