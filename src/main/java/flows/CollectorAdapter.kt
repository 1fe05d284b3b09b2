package flows

import kotlinx.coroutines.flow.FlowCollector

/** Passes values on to another collector (kind tells which caller adapted it). */
class CollectorAdapter(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
