package app.chat.state

/**
 * An attribute of a conversation form is named by its identifier text.
 */
typealias AttributeIdentifier = String
