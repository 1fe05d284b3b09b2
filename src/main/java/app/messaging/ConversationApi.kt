package app.messaging

import app.intercom.MessengerApi

/** What the conversation senders need from a conversation repository: the messenger API, and who the user is as request parameters. */
interface ConversationApi {
    val messengerApi: MessengerApi

    fun identityParams(): Map<*, *>
}
