package app.coroutine

import input.EventTarget
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value on, by kind: 0 into a UiStateHolder's state, 2 to an EventTarget. */
class ValueCollector(@JvmField val target: Any, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as UiStateHolder).state = value
            else -> (target as EventTarget).onEvent(value)
        }
    }
}
