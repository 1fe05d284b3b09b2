/*
 * Single-argument callback whose variant picks one action: 0 and 3 call a on an h3.z_2 with h3.v.y
 * or h3.v.x, 1 converts a Number to Long, 2 and 4 only cast to x2.f1_2, and 5 or higher call s()
 * on a b4.z_2 only while it is attached to a window. Every variant returns Unit, and an argument
 * of the wrong type throws ClassCastException.
 */
package app.purchases.lambdas

import kotlin.jvm.internal.Lambda

class ViewLambda(
    arity: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val a = p1
        val unit = Unit

        when (variant) {
            0 -> {
                (a as h3.z_2).a(h3.v.y, unit)
                return unit
            }

            1 -> {
                (a as Number).toLong()
                return unit
            }

            2 -> {
                a as x2.f1_2
                return unit
            }

            3 -> {
                (a as h3.z_2).a(h3.v.x, unit)
                return unit
            }

            4 -> {
                a as x2.f1_2
                return unit
            }

            else -> {
                a as b4.z_2
                if (a.isAttachedToWindow) a.s()
                return unit
            }
        }
    }

    companion object {
        @JvmField
        val ZERO = ViewLambda(1, 0)

        @JvmField
        val ONE = ViewLambda(1, 1)

        @JvmField
        val TWO = ViewLambda(1, 2)

        @JvmField
        val THREE = ViewLambda(1, 3)

        @JvmField
        val FOUR = ViewLambda(1, 4)

        @JvmField
        val FIVE = ViewLambda(1, 5)
    }
}
