/*
 * Adapts a RecompositionScheduler to FrameEndCallbackScheduler by exposing its
 * scheduleFrameEndCallback method reference as the function delegate. Two adapters are equal when
 * their delegates compare equal, and hashCode uses the same delegate so it agrees with equals.
 */
package app.coroutine

import app.runtime.RecompositionScheduler
import kotlin.jvm.internal.FunctionAdapter

class FrameCallbackAdapter(
    val scheduler: RecompositionScheduler,
) : FrameEndCallbackScheduler, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return scheduler::scheduleFrameEndCallback
    }

    override fun equals(other: Any?): Boolean {
        return other is FrameEndCallbackScheduler && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
