package app.ui4

import app.coroutine2.MutationPriority

// Written for the build; waits here with VisibilityController (in the cycle).
/**
 * What VisibilityController.show runs under its guard (kind 0): makes the controller visible. The resume block is
 * kept for the one who dismisses it.
 */
class VisibilityBlock(
    @JvmField val controller: VisibilityController,
    @JvmField val onResume: Any?,
    @JvmField val priority: MutationPriority,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function1<kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        controller.visibleFlag.setTarget(true)
        return Unit
    }
}
