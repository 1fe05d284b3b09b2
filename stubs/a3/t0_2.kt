// Stand-in for Compose UI's platform coroutine blocks by kind (obfuscated name a3.t0_2, AAR-only): the block a node or
// view launches (focus, text input, visibility...). Plain: it keeps what it was given and ends at once.
package a3

import kotlin.coroutines.Continuation

class t0_2(@JvmField val first: Any?, @JvmField val second: Any?, continuation: Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    constructor(kind: Int, block: Any?, continuation: Continuation<*>?) : this(block, null, continuation, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
