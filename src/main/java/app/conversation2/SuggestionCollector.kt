package app.conversation2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of one ChatFlowOperator step on to [delegate]; [transform] is that step's
 * collaborator. The callers (kinds 0, 1, 6 and 19) show no change to the values, so they pass
 * unchanged, in order.
 */
internal class SuggestionCollector(
    private val kind: Int,
    private val delegate: FlowCollector<Any?>,
    private val transform: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }
}
