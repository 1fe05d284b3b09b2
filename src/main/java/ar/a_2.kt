package ar

import kotlin.coroutines.Continuation

/**
 * Suspend blocks by kind, run on the main thread. Kind 4 answers a PDF page render: the rendered page (second) goes
 * to the call's callback (third, a k8.c_2). The other kinds' bodies lie with their callers.
 */
class a_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 4) {
            (third as k8.c_2).a(second)
            return Unit
        }
        throw IllegalStateException("Unknown block kind $kind")
    }
}
