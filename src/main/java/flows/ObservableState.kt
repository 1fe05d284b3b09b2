package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen state others watch through flow; updateState swaps it (only from expected, when one is given). */
class ObservableState(initial: Any?) {
    @JvmField
    val flow = MutableStateFlow(initial)

    fun updateState(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}
