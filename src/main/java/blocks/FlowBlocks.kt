package blocks

import kotlinx.coroutines.flow.FlowCollector
import lists.ListScrollState

/** Flow bodies by kind. Kind 23: the list's first visible item index, each time it changes. */
class FlowBlocks(@JvmField val kind: Int, @JvmField val source: Any?, continuation: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (source as ListScrollState).firstVisibleItemIndex.collect { collector.emit(it) }
    }
}
