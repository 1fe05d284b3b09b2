package app.chat.state

// An action the chat screen hands back to the code that owns its state.
interface ChatAction
