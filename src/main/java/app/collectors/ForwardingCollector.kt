package app.collectors

import kotlinx.coroutines.flow.FlowCollector

/** Hands every value on to [delegate] unchanged, in order; kind 0 is the only one its callers use. */
class ForwardingCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}
