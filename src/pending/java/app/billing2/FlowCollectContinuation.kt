/*
 * Holds the state of a suspended StateFlowCollector.emit call. invokeSuspend stores the resumed
 * result and sets the sign bit of label. It then calls flow.emit again, passing null and itself.
 */
package app.billing2

import app.purchases.StateFlowCollector
import continuation.Continuation
import coroutine.Continuation2
import kotlin.jvm.internal.y_2

/** Continuation of a suspended [StateFlowCollector.emit] call. */
class FlowCollectContinuation(
    val flow: StateFlowCollector,
    completion: Continuation?
) : Continuation2(completion) {

    var objectRef: y_2? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(invokeSuspendResult: Any?): Any? {
        this.result = invokeSuspendResult
        this.label = label or Int.MIN_VALUE

        return flow.emit(null, this)
    }
}
