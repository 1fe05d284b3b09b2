package app.countdown

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector in front of another: kind names the call site (21 a list's interactions, 28 and 29 the home events);
 * every kind hands each value on to downstream unchanged.
 */
class FlowTransform(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
