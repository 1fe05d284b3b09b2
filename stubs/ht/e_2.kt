// Stand-in for Compose runtime's recomposer run block (obfuscated name ht.e_2, AAR-only): in the scope it is started
// in, hands the loop body (k1.s1_2) the scope and the frame clock.
package ht

import kotlin.coroutines.Continuation

class e_2(
    @JvmField val body: k1.s1_2,
    @JvmField val frameClock: a3.b1_2,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = body.run(scope, frameClock, continuation)
}
