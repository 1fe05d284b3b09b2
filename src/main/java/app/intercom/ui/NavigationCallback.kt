package app.intercom.ui

import android.net.Uri
import y9.v

/**
 * A messenger screen callback that takes a value and moves [navigator] to the screen it names, by
 * kind: 0 the ticket type of a ticket link of the home (CREATE_TICKET/its id), 1 a ticket of the home's recent tickets (TICKET_DETAIL/its id), 2 a new
 * conversation with its first message (CONVERSATION?initialMessage=text), 3 a conversation of the home's recent
 * conversations (CONVERSATION?conversationId=its id), 4 a help-centre collection (COLLECTION_DETAILS/id), 5 the one
 * collection the help centre's list opens at once, 6 a sub-collection of a collection's screen (the same route), 7 the
 * conversation an ended conversation was merged into, by its id (CONVERSATION?conversationId=id).
 */
class NavigationCallback(@JvmField val navigator: v, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> navigator.navigate("CREATE_TICKET/${(value as io.intercom.android.sdk.blocks.lib.models.TicketTypeV2).id}")
            1 -> navigator.navigate("TICKET_DETAIL/${(value as io.intercom.android.sdk.models.Ticket).id}")
            2 -> navigator.navigate("CONVERSATION?initialMessage=${Uri.encode(value.toString())}")
            3 -> navigator.navigate("CONVERSATION?conversationId=${(value as io.intercom.android.sdk.models.Conversation).id}")
            4, 5, 6 -> navigator.navigate("COLLECTION_DETAILS/$value")
            7 -> navigator.navigate("CONVERSATION?conversationId=$value")
        }
    }
}
