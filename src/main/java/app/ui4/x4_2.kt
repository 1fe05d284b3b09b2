package app.ui4

import kotlin.coroutines.Continuation

/** Blocks launched for a component by kind; kind 0 shows the latest interaction (second) on the b5_2 in first. */
class x4_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> (first as b5_2).shown = second
            else -> throw IllegalStateException("Unknown block kind $kind")
        }
        return Unit
    }
}
