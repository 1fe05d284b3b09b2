package app.chat.state

/**
 * Whether an AI answer is streaming into the conversation, and the id of the part it streams
 * into. The plain value streams nothing.
 */
data class FinStreamingData(
    val isStreaming: Boolean = false,
    val partId: String? = null,
)
