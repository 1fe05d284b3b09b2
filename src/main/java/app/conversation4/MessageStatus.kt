package app.conversation4

/** Whether a message the user sent reached the server; told to the status listeners after each send. */
enum class MessageStatus { MESSAGE_SENT, MESSAGE_FAILED }
