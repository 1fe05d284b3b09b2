package data

import app.messaging.ConversationApi

/** The conversation screen's upload service: the conversation API its uploads go through. */
class UploadService(@JvmField val api: ConversationApi)
