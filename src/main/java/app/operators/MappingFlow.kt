package app.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold operator over [source]: each collect call collects source anew through a fresh
 * [MappingCollector] of the same kind.
 */
class MappingFlow(
    private val source: Flow<*>,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, kind))
    }
}
