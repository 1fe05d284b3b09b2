package app.dispatch5

import app.lifecycle.LifecycleState

/**
 * Runs dispatched tasks: tells the listener when one stops, reports failures to the error
 * reporter, and keeps each task's lifecycle state by id.
 */
class Dispatcher(
    @JvmField val listener: Listener,
    @JvmField val errorReporter: ErrorReporter,
) {
    private val states = HashMap<String, LifecycleState>()

    fun setState(args: DispatchArgs, state: LifecycleState) {
        synchronized(states) { states[args.id] = state }
    }

    fun stateOf(args: DispatchArgs): LifecycleState? = synchronized(states) { states[args.id] }

    fun interface Listener {
        fun onStop(id: String)
    }

    fun interface ErrorReporter {
        fun report(error: Throwable)
    }
}
