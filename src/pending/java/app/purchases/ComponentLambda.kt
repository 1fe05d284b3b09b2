/*
 * Calls a0.g0_2.a again with the stored arguments and the composer that was passed in. Before the
 * call, 1 is ORed into flags and the result is passed through k1.p_2.F.
 */
package app.purchases

import app.dispatch2.a2_2

class ComponentLambda(
    val layoutState: a2_2,
    val onValueChange: Function1<Any?, Unit>,
    val modifier: a2.q,
    val colors: a0.e1_2,
    val shape: a0.g1_2,
    val content: Function2<Any?, Any?, Any?>,
    val interactionSource: u1.c_2,
    val flags: Int,
) : Function2<k1.g0_2, Int, Unit> {
    override fun invoke(p1: k1.g0_2, p2: Int) {
        // The second argument p2 is not used.
        val updatedFlags = k1.p_2.F(flags or 1)
        val composer = p1
        a0.g0_2.a(layoutState, onValueChange, modifier, colors, shape, content, interactionSource, composer, updatedFlags)
    }
}
