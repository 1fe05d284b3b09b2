// Stand-in for Compose foundation's awaitEachGesture (AAR-only): it runs the gesture body for each gesture until its
// scope ends; no pointer input arrives here, so it waits until it is cancelled.
package gestures

import kotlinx.coroutines.awaitCancellation
import pointer.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object GestureSupport {
    @JvmStatic
    fun awaitEachGesture(scope: PointerScope, gesture: Any, continuation: Continuation<Any?>): Any? =
        (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation)
}
