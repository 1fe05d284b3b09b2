package repository

import app.intercom.MessengerApi

/** Where conversation data is read and written: the messenger API. */
class ConversationRepository(@JvmField val api: MessengerApi)
