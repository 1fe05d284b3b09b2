package app.lifecycle

/** The states a dispatched task goes through. */
enum class LifecycleState { START, STOP }
