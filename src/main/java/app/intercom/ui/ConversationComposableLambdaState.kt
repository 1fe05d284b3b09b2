package app.intercom.ui

import y9.v

/**
 * A messenger home click that moves [navigator] to a screen, by kind: 1 the conversations
 * (MESSAGES), 2 and 4 the help centre (HELP_CENTER), 3 the tickets (TICKETS), 5 and 6 (the new conversation
 * card) a new conversation (CONVERSATION).
 */
class ConversationComposableLambdaState(@JvmField val navigator: v, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navigator.navigate("MESSAGES")
            3 -> navigator.navigate("TICKETS")
            5, 6 -> navigator.navigate("CONVERSATION")
            else -> navigator.navigate("HELP_CENTER")
        }
    }
}
