package chat

/** A row of reply suggestions: the replies offered, in order. */
interface ReplyState {
    val replies: List<Any?>
}
