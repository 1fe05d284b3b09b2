package state

/** The conversation's streamed-answer data under the name the view model builds it by. */
typealias ConversationExtras = app.chat.state.FinStreamingData
