// Stand-in for a flow collector class shared by Compose foundation and the screens' effects (obfuscated name d0.c0_2,
// AAR-only), by kind: 2 takes a conversation screen's one-off events (with the context, the message host and two
// states), 3 a text field's value changes (with its state, the input service, the field's state and the IME options).
// Plain: with nothing to show or edit here, it keeps the last value it took.
package d0

import kotlinx.coroutines.flow.FlowCollector

class c0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    @JvmField
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}
