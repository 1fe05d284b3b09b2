package app.util5

import kotlin.coroutines.CoroutineContext

/** Helpers of the purchase and store code. */
object PurchaseHelpers {
    /** context with other added (other's elements win), e.g. a dispatcher plus a job for a store's scope. */
    @JvmStatic
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context.plus(other)
}
