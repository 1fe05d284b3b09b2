package stores

import state.FullStateUpdate
import state.StateSnapshot

/**
 * Current and previous state of one store, guarded by lock.
 */
class StateStore {
    @JvmField
    val lock = Any()

    @JvmField
    var lastUpdate: FullStateUpdate? = null

    @JvmField
    var current: Any? = StateSnapshot()

    @JvmField
    var previous: Any? = StateSnapshot()
}
