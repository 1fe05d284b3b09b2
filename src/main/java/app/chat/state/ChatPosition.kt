package app.chat.state

// Where a part sits in a run of parts from the same sender: first, between two others, or last.
enum class ChatPosition { TOP, MIDDLE, BOTTOM }
