package flows

import composition.ObservableValue
import kotlinx.coroutines.flow.FlowCollector

/** Writes each collected value into a state (kind 0). */
class StateWriter(@JvmField val state: ObservableValue, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
