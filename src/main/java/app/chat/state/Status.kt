package app.chat.state

/**
 * The conversation state keeps each message sent from this device that the server has not
 * returned yet, keyed by its client uuid, as a PendingMessage.
 */
typealias Status = PendingMessage
