package xz

// What the messenger home screen asks its host to open; any other effect is a new conversation's start.
enum class HomeEffect { OPEN_SPACE, OPEN_CONVERSATION }
