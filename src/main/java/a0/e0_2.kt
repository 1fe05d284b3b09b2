/*
 * Places the held placeable at offset zero inside a placement scope, with a choosing which x2.f1_2
 * placement call runs.
 */
package a0

import kotlin.jvm.internal.Lambda

class e0_2(placeable: x2.g1_2, i: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val a: Int = i

    @JvmField
    val b: x2.g1_2 = placeable

    override fun invoke(p1: Any?): Any? {
        // Values 0 to 3 use h, values 4 and 5 and any other value use j, 6 calls g with a 0.0f
        // last argument, and 7 uses k.
        when (this.a) {
            0, 1, 2, 3 -> {
                x2.f1_2.h(p1 as x2.f1_2, this.b, 0, 0)
                return Unit
            }
            4, 5 -> {
                x2.f1_2.j(p1 as x2.f1_2, this.b, 0, 0)
                return Unit
            }
            6 -> {
                (p1 as x2.f1_2).g(this.b, 0, 0, 0.0f)
                return Unit
            }
            7 -> {
                x2.f1_2.k(p1 as x2.f1_2, this.b, 0, 0)
                return Unit
            }
            else -> {
                x2.f1_2.j(p1 as x2.f1_2, this.b, 0, 0)
                return Unit
            }
        }
    }
}
