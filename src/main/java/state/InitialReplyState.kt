package state

import app.chat.state.ContentState

/** No voice reply is being transcribed yet (how a conversation screen starts). */
object InitialReplyState : ContentState
