/*
 * Presents one of several sources as a single Flow of Any?, with kind choosing the source type.
 * Kinds 0 and 1 collect a MappingFlow and kind 2 a MutableStateFlow, each through a
 * MappingCollector that wraps the downstream collector. Kind 3 emits array elements, and any other
 * kind forwards a plain Flow.
 */
package app.conversation2

import app.collectors.ForwardingCollector
import app.operators.MappingCollector
import app.operators.MappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChatArrayFlow(
    private val items: Any,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (items as MappingFlow).collect(MappingCollector(collector, 10))
            1 -> (items as MappingFlow).collect(MappingCollector(collector, 12))
            2 -> (items as MutableStateFlow<*>).collect(MappingCollector(collector, 14))
            3 -> {
                // Elements are emitted in array order, nulls included, and an empty array
                // completes without emitting; if items is not an array, the cast throws
                // ClassCastException.
                val arr = items as Array<*>
                for (v in arr) {
                    collector.emit(v)
                }
            }

            else -> (items as Flow<*>).collect(ForwardingCollector(collector, 0))
        }
    }
}
