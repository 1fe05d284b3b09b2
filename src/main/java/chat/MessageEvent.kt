package chat

/** What happened to a message the user sent, as tracked for metrics. */
enum class MessageEvent {
    MESSAGE_SENT,
    MESSAGE_FAILED,
}
