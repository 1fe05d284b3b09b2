package repository

/** Why a conversation is fetched again: the network came back, the realtime link reconnected, or a comment was sent. */
enum class RefreshReason {
    NETWORK_CONNECTED,
    NEXUS_CONNECTED,
    NEW_COMMENT,
}
