package app.collectors

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Kind 14: each emitted map's entry for key goes into the state (null when the map lacks it). */
@Suppress("UNCHECKED_CAST")
class KeyedCollector(private val kind: Int, private val key: String, private val state: MutableState<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = (value as Map<*, *>?)?.get(key)
    }
}
