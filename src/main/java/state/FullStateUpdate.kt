package state

/**
 * An update that replaces the whole current state, so the store records it as its last full
 * update.
 */
class FullStateUpdate(values: Map<String, Any?>) : StateUpdate(values) {
    override fun applyTo(current: StateSnapshot, previous: StateSnapshot) {
        current.values.clear()
        current.values.putAll(values)
    }
}
