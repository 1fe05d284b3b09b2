package app.conversation

import app.chat.state.ConversationEndedCta

/**
 * Click actions of the voice conversation screen, by kind. Kind 21 (the call to action shown when the conversation has
 * ended) hands the conversation the call to action links to over to the callback; other kinds do nothing.
 */
class VoiceConversationActivity(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val target: Any?,
) : () -> Unit {
    override fun invoke() {
        if (kind == 21) {
            callback((target as ConversationEndedCta).linkedConversationId)
        }
    }
}
