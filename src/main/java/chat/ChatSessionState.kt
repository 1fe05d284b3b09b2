package chat

/** The chat session's mutable state: the key of the session the emitted values belong to. */
class ChatSessionState {
    @JvmField
    var activeKey: String? = null
}
