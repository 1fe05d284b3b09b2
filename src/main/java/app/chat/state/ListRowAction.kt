package app.chat.state

/** Something the user did on a conversation row, handed to the screen's action callback. */
interface ListRowAction
