/*
 * Turns a bound reference into a no-argument action. invoke picks its call by variant: variants 0
 * and 1 call PagingController.trigger, and any other value calls ContentLoader.loadWithDefaults
 * with two null arguments and 3. Each path returns UnitValue.INSTANCE.
 */
package app.billing2

import app.result2.UnitValue
import functions.Function0
import kotlin.jvm.internal.a_2
import screens.ContentLoader

/** Bound function reference exposed as a no-argument action; [variant] selects the target. */
class DelegatingAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int
) : a_2(arity, flags, owner, receiver, name, signature), Function0 {

    /**
     * Any variant other than 0 to 3 falls to the else branch, so it acts like 2 and 3. The cast in
     * the chosen branch throws ClassCastException if a is not of that type.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                PagingController.trigger(a as PagingController)
                return UnitValue.INSTANCE
            }
            1 -> {
                PagingController.trigger(a as PagingController)
                return UnitValue.INSTANCE
            }
            2 -> {
                ContentLoader.loadWithDefaults(a as ContentLoader, null, null, 3)
                return UnitValue.INSTANCE
            }
            3 -> {
                ContentLoader.loadWithDefaults(a as ContentLoader, null, null, 3)
                return UnitValue.INSTANCE
            }
            else -> {
                ContentLoader.loadWithDefaults(a as ContentLoader, null, null, 3)
                return UnitValue.INSTANCE
            }
        }
    }
}
