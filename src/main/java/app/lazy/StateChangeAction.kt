package app.lazy

import kotlinx.coroutines.flow.FlowCollector

/** Writes each value it collects into store. */
class StateChangeAction(
    private val store: k1.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        store.setValue(value)
    }
}
