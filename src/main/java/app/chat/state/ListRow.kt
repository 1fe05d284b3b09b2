package app.chat.state

/** One row of the conversation list; key identifies it across updates and must be unique. */
interface ListRow {
    val key: String
}
