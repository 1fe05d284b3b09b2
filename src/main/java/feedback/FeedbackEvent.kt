package feedback

/** The moments the app gives feedback for, in the order the player's four effects are set for them. */
enum class FeedbackEvent {
    TAP,
    TOGGLE,
    SUCCESS,
    ERROR,
}
