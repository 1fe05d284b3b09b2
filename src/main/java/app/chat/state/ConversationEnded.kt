/*
 * Composer state for an ended conversation, with an optional call-to-action.
 */
package app.chat.state

data class ConversationEnded(
    val message: Text,
    val cta: ConversationEndedCta?
) : ComposerState2
