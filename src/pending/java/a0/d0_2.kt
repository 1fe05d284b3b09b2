/*
 * Stores the arguments of one of three composable calls in a two-argument lambda and makes that
 * call again when it is invoked with a composer. The first constructor fixes a at 2, so it always
 * reaches the o5_2.a branch. The second constructor lets the caller pick 0 for g0_2.d or 1 for
 * g0_2.c. Slots c, i, d, e and f are shared by both shapes and typed Any?, so each branch casts
 * them back to its own types.
 */
package a0

import kotlin.jvm.internal.Lambda
import app.util5.o5_2

@Suppress("UNCHECKED_CAST")
class d0_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val i: Any?

    @JvmField
    val b: Boolean

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    @JvmField
    val f: Any?

    @JvmField
    val g: Int

    @JvmField
    val h: Int

    constructor(
        state: du.g_2,
        viewModel: du.m_2,
        flag: Boolean,
        items: List<*>,
        colors: eu.j_2,
        config: eu.r_2,
        changed: Int,
        defaults: Int
    ) : super(2) {
        a = 2
        c = state
        i = viewModel
        b = flag
        d = items
        e = colors
        f = config
        g = changed
        h = defaults
    }

    /**
     * The flag goes to b and the modifier to c, matching the argument order of the g0_2 calls
     * rather than that of the first constructor.
     */
    constructor(
        visible: Boolean,
        modifier: a2.q,
        enter: e1_2,
        exit: g1_2,
        label: String,
        content: u1.c_2,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : super(2) {
        a = variant
        b = visible
        c = modifier
        i = enter
        d = exit
        e = label
        f = content
        g = changed
        h = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts the slots to its own types, so a must agree with the values the chosen
        // constructor stored, or a cast throws ClassCastException.
        when (a) {
            0 -> {
                val composer = p1 as k1.g0_2
                (p2 as Number).toInt()
                // Setting the lowest bit of g before k1.p_2.F is the same step the other two
                // branches take.
                g0_2.d(
                    this.b, this.c as a2.q, this.i as f1_2, this.d as g1_2, this.e as String,
                    this.f as u1.c_2, composer, k1.p_2.F(this.g or 1), this.h
                )
                return Unit
            }
            1 -> {
                val composer = p1 as k1.g0_2
                (p2 as Number).toInt()
                g0_2.c(
                    this.b, this.c as a2.q, this.i as e1_2, this.d as g1_2, this.e as String,
                    this.f as u1.c_2, composer, k1.p_2.F(this.g or 1), this.h
                )
                return Unit
            }
            else -> {
                val composer = p1 as k1.g0_2
                (p2 as Number).toInt()
                o5_2.a(
                    this.c as du.g_2, this.i as du.m_2, this.b, this.d as List<Any?>, this.e as eu.j_2,
                    this.f as eu.r_2, composer, k1.p_2.F(this.g or 1), this.h
                )
                return Unit
            }
        }
    }
}
