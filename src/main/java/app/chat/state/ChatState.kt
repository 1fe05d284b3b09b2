package app.chat.state

/** A chat screen's state; [content] is what the screen shows. */
class ChatState(val content: ContentState?)
