/*
 * invokeSuspend stores the resumed value, sets label's sign bit and calls loadWithFallback again
 * with null arguments and this object as its continuation, while the remaining fields hold that
 * method's state between suspensions.
 */
package zenrevel

import com.example.liteavatar.api.AcceleratorPolicy
import kotlin.jvm.internal.Lambda

/**
 * Continuation of [ZenreVelEngine.loadWithFallback]; keeps its locals across suspension points.
 */
internal class ZenreVelContinuation(
    val engine: ZenreVelEngine,
    completion: s20.c_2?,
) : s20.c_2(completion) {
    var owner: ZenreVelEngine? = null
    var key: String? = null
    var policy: AcceleratorPolicy? = null
    var ref: Lambda<*>? = null
    var parent: s20.j_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return engine.loadWithFallback(null, null, null, null, this)
    }
}
