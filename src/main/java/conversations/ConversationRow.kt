/*
 * Registers one conversation row with ComposeNodes.leaf, keyed 1107 and tagged conversationRow.
 */
package conversations

import app.compose.ComposeNodes

/** One conversation in a conversation list, in the given colours. */
object ConversationRow {
    @JvmStatic
    fun conversationRow(
        conversation: io.intercom.android.sdk.models.Conversation, colors: Any?, modifier: app.layout.Modifier,
        composer: k1.Composer, changed: Int,
    ) {
        // The conversation and colours are the leaf's inputs; the block reruns conversationRow
        // with the new composer and changed's lowest bit set.
        ComposeNodes.leaf(composer, 1107, modifier, "conversationRow", arrayOf(conversation, colors)) {
            conversationRow(conversation, colors, modifier, it, changed or 1)
        }
    }
}
