/*
 * Chooses its collection path by constructor, and kind records which one ran. The e_2 and
 * DragState constructor sends source values through a StateFlowCollector with mode 6. The
 * StateFlow constructor instead combines source with that flow through the given function. The
 * fields transform and combiner are typed Any? because their real types depend on kind.
 */
package app.store.flow

import b6.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.purchases.StateFlowCollector
import kotlinx.coroutines.flow.StateFlow

class MergedFlow : Flow<Any?> {
    private val kind: Int
    private val source: Flow<Any?>
    private val transform: Any?
    private val combiner: Any?

    constructor(source: Flow<Any?>, transform: e_2, combiner: DragState) {
        kind = 0
        this.source = source
        this.transform = transform
        this.combiner = combiner
    }

    constructor(source: Flow<Any?>, other: StateFlow<Any?>, combine: suspend (Any?, Any?) -> Any?) {
        kind = 1
        this.source = source
        this.transform = other
        this.combiner = combine
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each cast below matches the constructor that set kind. Any kind other than 0 takes the
        // combine path, which emits nothing until source has emitted once.
        when (kind) {
            0 -> source.collect(StateFlowCollector(collector, transform as e_2, combiner as DragState, 6))
            else -> {
                // Emits the function's result for the latest values of both flows.
                @Suppress("UNCHECKED_CAST")
                combine(source, transform as Flow<Any?>, combiner as suspend (Any?, Any?) -> Any?)
                    .collect(collector)
            }
        }
    }
}
