package app.conversation

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.Part

object ConversationUtils {

    /**
     * @return true if the [Conversation] contains parts that are not [MessageStyle.TICKET_STATE_UPDATED].
     */
    @JvmStatic
    fun hasNonTicketStateParts(conversation: Conversation): Boolean {
        val parts = conversation.parts()
        // An empty part list has no non-ticket parts, so the answer is false.
        if (parts != null && parts.isEmpty()) {
            return false
        }

        return parts.any { it.messageStyle != MessageStyle.TICKET_STATE_UPDATED }
    }

    /**
     * @return The creation time of the last part in the [Conversation], or else of its latest ticket status, or 0.
     */
    @JvmStatic
    fun lastActivityTime(conversation: Conversation): Long {
        // Part.NULL marks a conversation with no last part, so the time falls back to the ticket.
        if (conversation.lastPart() != Part.NULL) {
            return conversation.lastPart().createdAt
        }

        val ticket = conversation.ticket

        if (ticket != null) {
            // Uses the latest status time; a null or empty status list gives 0.
            return ticket.statusList?.maxOfOrNull { it.createdDate } ?: 0L
        }

        return 0
    }
}
