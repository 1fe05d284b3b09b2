package app.store.flow

import b6.b_2
import b6.e_2
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val transform: e_2,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the source emits anything other than a b_2.
        val prefs = value as b_2
        // Every kind forwards the value stored under the key unchanged.
        delegate.emit(prefs.c(transform))
    }
}
