package state

/** The user's sign-in state as the SDK's data stores follow it (observers.Observer2 holds one). */
enum class State {
    LOGGED_IN,
    LOGGED_OUT,
    SHOULD_MIGRATE_FROM_LOGGED_OUT_TO_LOGGED_IN,
}
