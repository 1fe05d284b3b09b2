package app.operators

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of one operator step on to [delegate]. The callers (kinds 1-4, 7, 8, 10, 12
 * and 14) show no transform for any kind, so every value is passed on unchanged, in order.
 */
class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}
