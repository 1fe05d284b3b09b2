package state

/** Why the session state was set. */
enum class StateReason {
    Initialized,
    Updated
}
