// Stand-in for kotlinx.coroutines' undispatched context switch (obfuscated name w50.c_2; internal in the library): b
// runs the emit block with a value in another context on the current thread, without dispatching (thread context
// elements are not switched here); the suspension marker when the block suspends.
package w50

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object c_2 {
    @JvmStatic
    fun b(newContext: CoroutineContext, value: Any?, countOrElement: Any?, emitRef: e_2, completion: Continuation<*>): Any? {
        val block: suspend (Any?) -> Any? = { emitRef.emit(it) }
        val inContext = object : Continuation<Any?> {
            override val context: CoroutineContext = newContext

            @Suppress("UNCHECKED_CAST")
            override fun resumeWith(result: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(result)
        }
        return block.startCoroutineUninterceptedOrReturn(value, inContext)
    }
}
