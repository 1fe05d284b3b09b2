package ui

import io.intercom.android.sdk.models.Conversation

/** The conversation screen's state: the conversation shown (null until one is loaded). */
open class ConversationUiState(@JvmField val conversation: Conversation? = null)

/** What the composer holds when it is sent: its text. */
data class MessageInput(@JvmField val text: String)

/** An effect of the conversation screen: send this input. */
data class SendEffect(@JvmField val input: MessageInput)

/** A message to send again, under the id it was first sent with. */
data class RetryMessage(@JvmField val message: Any?, @JvmField val messageId: String)

/** Something the user did in the composer (typing, attaching, picking a gif), handed to the composer's handler. */
open class ComposerAction
