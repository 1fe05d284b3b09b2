package domain

import app.adapter.MultiAdapter
import app.conversation4.ConversationReplyTracker

/** The reply tracker and the request helper the conversation's read updates share. */
class ConversationReadUpdaterHelper(@JvmField val replyTracker: ConversationReplyTracker, @JvmField val requestHelper: MultiAdapter)
