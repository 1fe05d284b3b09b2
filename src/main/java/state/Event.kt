package state

/** Told each time the State an observers.Observer2 holds changes, with the old and the new one. */
interface Event {
    fun onStateChanged(oldState: State, newState: State)
}
