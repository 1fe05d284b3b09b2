package app.ui4

import kotlin.coroutines.Continuation

/**
 * Blocks launched for a component by kind; kind 0 shows the latest interaction (second) on the b5_2 in first; kind 10
 * resets a screen's input state once the keyboard is hidden: the two Boolean states in first and second (keyboard
 * shown, media sheet shown) go back to false.
 */
class x4_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> (first as b5_2).shown = second
            10 -> {
                (first as k1.y0_2<Any?>).value = false
                (second as k1.y0_2<Any?>).value = false
            }
            else -> throw IllegalStateException("Unknown block kind $kind")
        }
        return Unit
    }
}
