/*
 * Ignores its argument: caseIndex 0 calls show() on target and returns a1.i_2(target, 3), while
 * any other index invokes target.e only when target.f.a is true, then returns Unit.
 */
package app.purchases.lambdas

import kotlin.jvm.internal.Lambda

class DialogLambda(
    @JvmField val target: b4.x_2,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                target.show()
                return a1.i_2(target, 3)
            }

            else -> {
                if (target.f.a) {
                    target.e.invoke()
                }
                return Unit
            }
        }
    }
}
