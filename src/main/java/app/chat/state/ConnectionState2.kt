package app.chat.state

/**
 * The network connection state the conversation screen shows a snackbar for when it changes.
 */
interface ConnectionState2
