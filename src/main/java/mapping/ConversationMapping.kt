package mapping

import app.chat.state.ConversationClientState
import app.config2.ColorSettings
import convui.ContentRow
import convui.EventRow
import convui.Grouping
import convui.MessageContent
import convui.MessageRow
import convui.RowMeta
import io.intercom.android.sdk.models.Part
import result.RetryableFailure
import result.UploadFailure
import result.UploadTimeout

/**
 * Whether the user may start a conversation: inbound messages must be on, and with multiple inbound
 * conversations prevented none may be open.
 */
fun canStartNewConversation(config: ColorSettings): Boolean =
    config.inboundMessages && !(config.preventMultipleInboundConversationsEnabled && config.hasOpenConversations)

/**
 * Whether a failed result is worth a retry button: a retryable failure, a request that could not
 * reach the server, or a server error (5xx). Client errors (4xx) are not.
 */
fun isRetryable(result: Any?): Boolean =
    result is RetryableFailure || result is UploadTimeout || (result is UploadFailure && result.code >= 500)

/** A part the user sent (rather than a teammate or bot). */
fun isSentByUser(part: Part, user: Any?): Boolean = part.isUser

/** The line under a part: its author's name, empty for the user's own parts. */
fun metaTextFor(part: Part): String = if (part.isUser) "" else part.participant?.name ?: ""

/**
 * Where the part at index sits in its run of parts by the same author: first when the part before
 * has another author, last when the part after has another author.
 */
fun groupingAt(index: Int, parts: List<Part>): Grouping {
    val author = parts[index].participantId
    val isFirst = index == 0 || parts[index - 1].participantId != author
    val isLast = index == parts.size - 1 || parts[index + 1].participantId != author
    return Grouping(isFirst, isLast)
}

/**
 * The rows of a loaded conversation's parts in order: event parts as event rows, the others as
 * message rows with their meta line (not yet shown).
 */
fun conversationRows(state: ConversationClientState, user: Any?, config: ColorSettings): List<ContentRow> {
    val parts = state.conversation?.parts() ?: return emptyList()
    return parts.mapIndexed { index, part ->
        val grouping = groupingAt(index, parts)
        if (part.isEvent) {
            EventRow(part, grouping, null)
        } else {
            val fromUser = isSentByUser(part, user)
            MessageRow(MessageContent(part, grouping.isLast, fromUser), grouping, meta = RowMeta(metaTextFor(part), false))
        }
    }
}
