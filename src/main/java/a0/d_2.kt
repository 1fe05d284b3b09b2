/*
 * Holds nine captured values and, each time it is invoked with a composer, calls o_2.b with them,
 * passing h with its lowest bit set through k1.p_2.F and i as given.
 */
package a0

import kotlin.jvm.internal.Lambda

class d_2(
    @JvmField val a: Any?,
    @JvmField val b: a2.q,
    @JvmField val c: Function1<Any?, Any?>,
    @JvmField val d: a2.d_2,
    @JvmField val e: String,
    @JvmField val f: Function1<Any?, Any?>,
    @JvmField val g: u1.c_2,
    @JvmField val h: Int,
    @JvmField val i: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        (p2 as Number).toInt()
        o_2.b(this.a, this.b, this.c, this.d, this.e, this.f, this.g, composer, k1.p_2.F(this.h or 1), this.i)
        return Unit
    }
}
