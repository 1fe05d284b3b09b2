// Stand-in for a state machine and its state changes under the names coroutines.StateMachine and
// coroutines.StateChange (from a bundled library, not served): onEvent takes a change; the changes taken are kept.
package coroutines

open class StateChange(@JvmField val name: String)

open class StateMachine {
    @JvmField
    val events: MutableList<StateChange> = ArrayList()

    open fun onEvent(change: StateChange) {
        events.add(change)
    }
}
