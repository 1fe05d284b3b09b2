package app.chat.state

/**
 * A dialog the conversation screen is asked to show once.
 */
abstract class DialogEvent
