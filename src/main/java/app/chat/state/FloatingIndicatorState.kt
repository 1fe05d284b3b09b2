package app.chat.state

/**
 * The indicator floating over the conversation list (none, new messages, attachment, footer
 * notice).
 */
interface FloatingIndicatorState
