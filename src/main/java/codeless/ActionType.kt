package codeless

// The user action an event binding listens for.
enum class ActionType { CLICK, SELECTED, TEXT_CHANGED }
