package tickets

import io.intercom.android.sdk.models.Conversation

/** A conversation is a ticket conversation when it carries a ticket with an id. */
fun isTicketConversation(conversation: Conversation): Boolean = conversation.ticket?.id?.isNotBlank() == true
