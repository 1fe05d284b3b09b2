package usecases

/** Something the user did on a conversation (reply, rate, open), handed to the screen's action handler. */
open class ConversationAction
