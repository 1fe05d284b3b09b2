/*
 * Groups composer, typing, input-type and badge states that the bottom bar shows.
 */
package app.chat.state

data class BottomBarUiState(
    val composerState: ComposerState2,
    val currentlyTypingState: CurrentlyTypingState,
    val inputTypeState: InputTypeState,
    val bottomBadge: BottomBadge,
)
