package app.chat.state

// How a conversation part's row is styled in the chat (given only in chat; other screens pass none).
class ChatRowStyle
