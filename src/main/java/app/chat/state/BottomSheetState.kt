package app.chat.state

/**
 * What the conversation screen's bottom sheet shows (nothing, inline sources, ...).
 */
interface BottomSheetState
