package callbacks

import state.StateSnapshot
import state.StateUpdate

/**
 * Applies target to a store's state. Kind 4 applies a StateUpdate to (current, previous).
 */
class UpdateCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (StateSnapshot, StateSnapshot) -> Any? {
    override fun invoke(current: StateSnapshot, previous: StateSnapshot): Any? {
        when (kind) {
            else -> (target as StateUpdate).applyTo(current, previous)
        }
        return Unit
    }
}
