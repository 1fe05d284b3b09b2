/*
 * Mode 0 casts its argument to j2.d_2 and draws a line in highlightColor at x 12, from y 0 to a
 * value taken from the scope's d(). Mode 1 passes f2_2.b to d0.o_2.h, and any other mode passes
 * a2.n_2.a combined with a shape built from ws.g0_2.c.
 */
package app.paywall3

import j0.f2_2
import app.util5.w6_2

class DrawPlaceholderLambda(
    @JvmField val highlightColor: Long,
    @JvmField val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val drawScope = p1 as j2.d_2
                val x = 12f
                val start = w6_2.a(x, 0.0f)
                val end = w6_2.a(x, g2.e_2.c(drawScope.d()))
                j2.d_2.a0(drawScope, highlightColor, start, end, 2.0f, 0, 496)
                return Unit
            }
            1 -> {
                return d0.o_2.h(f2_2.b, highlightColor, h2.f0_2.b)
            }
            else -> {
                val radius = ws.g0_2.c
                val shape = s0.g_2.d(radius, radius)
                return d0.o_2.h(e2.h_2.c(a2.n_2.a, shape), highlightColor, h2.f0_2.b)
            }
        }
    }
}
