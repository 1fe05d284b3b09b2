package events

import io.intercom.android.sdk.models.Conversation

/** A conversation that changed, as the store tells its observers. */
data class ConversationUpdate(val conversation: Conversation)
