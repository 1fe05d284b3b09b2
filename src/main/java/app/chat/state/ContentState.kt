package app.chat.state

/**
 * State of a voice message being transcribed into the composer (idle, recording, transcribing,
 * failed).
 */
interface ContentState
