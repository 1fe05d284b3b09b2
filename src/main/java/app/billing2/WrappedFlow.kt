package app.billing2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow over upstream picked by kind; kind 1 passes a value on only when it differs from the one before. */
class WrappedFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.distinctUntilChanged().collect(collector)
            else -> upstream.collect(collector)
        }
    }
}
