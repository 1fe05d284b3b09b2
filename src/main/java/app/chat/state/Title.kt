package app.chat.state

/**
 * A button title is a Text like any other.
 */
typealias Title = Text
