/*
 * Draws one conversation as a ComposeNodes leaf keyed 1125 and tagged conversationItem.
 */
package conversation

import app.compose.ComposeNodes

/** One conversation of a list. */
object ConversationItem {
    @JvmStatic
    fun render(conversation: io.intercom.android.sdk.models.Conversation?, modifier: androidx.compose.ui.Modifier?, composer: k1.Composer?, changed: Int) {
        // A null composer throws; a null modifier falls back to a2.n_2.a.
        ComposeNodes.leaf(composer!!, 1125, modifier ?: a2.n_2.a, "conversationItem", arrayOf(conversation)) { render(conversation, modifier, it, changed or 1) }
    }
}
