package state

/**
 * A change to a store's state: values put into the current snapshot.
 */
open class StateUpdate(@JvmField val values: Map<String, Any?>) {
    /** Puts the update's values into current; previous is left as it was. */
    open fun applyTo(current: StateSnapshot, previous: StateSnapshot) {
        current.values.putAll(values)
    }
}
