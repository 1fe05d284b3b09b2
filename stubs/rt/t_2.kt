// Stand-in for AndroidX Lifecycle Compose's collect-into-state block (obfuscated name rt.t_2, kind 13, AAR-only): in
// the scope it is started in, collects the flow into the state (k1.m1_2), in the given context when it is not empty; or
// collects the flow into a collector.
package rt

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class t_2(
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<*>,
    @JvmField val state: k1.m1_2?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /** The flow-into-collector form: collects flow into collector, in the scope it is started in. */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    constructor(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<*>?) :
        this(EmptyCoroutineContext, flow, null, continuation, -1) {
        this.collector = collector
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { collect() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun collect() {
        val target = collector
        if (target != null) {
            flow.collect(target)
        } else if (context == EmptyCoroutineContext) {
            flow.collect { state!!.setValue(it) }
        } else {
            withContext(context) { flow.collect { state!!.setValue(it) } }
        }
    }
}
