package app.chat.state

/** Voice transcription with nothing recorded or transcribed. */
object EmptyContentState : ContentState

/** Voice transcription stopped while the session was reset. */
object InactiveContentState : ContentState
