/*
 * Wraps a source flow so that each collect call feeds every upstream value through a new
 * MappingCollector carrying transform and kind.
 */
package app.store.flow

import b6.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val source: Flow<Any?>,
    private val transform: e_2,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, transform, kind))
    }
}
