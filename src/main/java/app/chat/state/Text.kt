package app.chat.state

/**
 * A text the conversation screen shows: given as it is, or as a string resource.
 */
interface Text
