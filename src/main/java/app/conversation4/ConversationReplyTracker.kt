/*
 * Diffs each incoming conversation against the snapshot stored by the previous call, drops new
 * parts sent by the current user, and reports the rest to the metric tracker as received replies,
 * with quick-reply options for the newest part. The stored snapshot is the only state, and each
 * synchronized call replaces it at its end.
 */
package app.conversation4

import app.messaging3.AppServices
import app.config2.UserIdentityStore
import credentials.DefaultProvider
import app.util5.ConversationUtils
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part

class ConversationReplyTracker {
    @JvmField
    val tracker: MetricTracker = AppServices.getInstance().getMetricTracker()

    @JvmField
    val userProvider: () -> Any? = DefaultProvider(28)

    @JvmField
    var conversation = Conversation()

    @Synchronized
    fun onConversationUpdated(newConversation: Conversation) {
        val oldNumParts = conversation.parts().size
        val newNumParts = newConversation.parts().size

        // A first snapshot with no parts and no ticket counts only its last part, and only if it
        // is unread and a reply. Later snapshots count the tail past the old size, e.g. 3 old and
        // 5 new parts gives indices 3 and 4. An equal or smaller size yields nothing.
        val newParts = when {
            oldNumParts == 0 && conversation.ticket == null -> {
                if (!newConversation.isRead && newConversation.lastPart().isReply)
                    listOf(newConversation.lastPart())
                else
                    emptyList()
            }
            newNumParts > oldNumParts -> {
                newConversation.parts().subList(oldNumParts, newNumParts)
            }
            else -> emptyList()
        }

        // Parts sent by the current user and the null part are not counted as replies
        val repliesToTrack = newParts.filter { part ->
            if (part.isAdmin) return@filter true
            val participant = part.getParticipant()
            val identity = userProvider() as UserIdentityStore
            identity.ensureLoaded()
            !(participant.isUserWithId(identity.intercomId) || part == Part.NULL)
        }

        // Quick replies are reported only if the newest new part itself passed the filter, since
        // the id check compares against newParts rather than repliesToTrack.
        for (newPart in repliesToTrack) {
            tracker.receivedReply(
                newPart.hasAttachments(),
                ConversationUtils.isLinkPart(newPart),
                newPart.id,
                newConversation.id
            )

            // Quick-reply options are tracked only for the newest part
            if (newPart.id == newParts.last().id) {
                newPart.replyOptions.forEach { option ->
                    newConversation.id.let { tracker.receivedQuickReply(option.uuid, it, newPart.id) }
                }
            }
        }
        conversation = newConversation
    }
}
