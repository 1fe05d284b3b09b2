package navevents

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Dispatches back-navigation events to handlers. handlers are in the order they are asked (the
 * last registered first); state is 0 when idle and the priority of the dispatch in progress
 * otherwise; activeHandler and activeInput are that dispatch's; stateFlow gives its EventState.
 */
class EventProcessor {
    @JvmField
    val handlers = ArrayDeque<EventHandler>()

    @JvmField
    val inputs = LinkedHashMap<EventInput, Int>()

    @JvmField
    var state = 0

    @JvmField
    var activeHandler: EventHandler? = null

    @JvmField
    var activeInput: EventInput? = null

    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    /** Whether any handler is enabled, after a handler was added or changed. */
    @JvmField
    var hasEnabledHandler = false

    fun refresh() {
        hasEnabledHandler = handlers.any { it.enabled }
    }

    /** Registers input for dispatcher at priority (-1: default, 0 or 1 as given). */
    fun register(dispatcher: Any, input: EventInput, priority: Int) {
        input.dispatcher = dispatcher
        inputs[input] = priority
    }

    /** The first enabled handler (handlers are not split by priority here). */
    fun findHandler(priority: Int): EventHandler? = handlers.firstOrNull { it.enabled }
}
