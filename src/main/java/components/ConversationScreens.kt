/*
 * Emits the conversation screen as a leaf node through ComposeNodes, with key 1102, with state and
 * onBack as its inputs.
 */
package components

import app.chat.state.ConversationScreenState
import app.compose.ComposeNodes

/** The conversation screen: shows its state; onBack leaves it. */
object ConversationScreens {
    @JvmStatic
    fun conversationScreen(
        state: ConversationScreenState, onBack: Function0<*>, modifier: app.layout.Modifier, composer: k1.Composer,
        changed: Int,
    ) {
        // The lambda calls this function again with the low bit of changed set.
        ComposeNodes.leaf(composer, 1102, modifier, "conversationScreen", arrayOf(state, onBack)) {
            conversationScreen(state, onBack, modifier, it, changed or 1)
        }
    }
}
