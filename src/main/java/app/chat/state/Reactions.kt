/*
 * Composer state offering a reaction reply tied to a conversation's last part.
 */
package app.chat.state

import io.intercom.android.sdk.models.ReactionReply

data class Reactions(
    val reactionReply: ReactionReply,
    val lastPartId: String,
    val conversationId: String
) : ComposerState2
