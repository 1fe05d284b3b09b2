/*
 * Two-argument callback that takes a composer object and an integer flags value, and either draws
 * through a helper or calls V() to skip. Index 0 stores a block in the composer on first use and
 * passes it, with stateHolder's current value, to vl.o5_2.l. Any other index passes stateHolder's
 * value to ws.s_2.f.
 */
package app.purchases.lambdas

import kotlin.jvm.internal.Lambda

class ComposeLambda(
    @JvmField val stateHolder: k1.y0_2<*>,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                composer as k1.g0_2
                val flags = (changed as Number).toInt()
                // S receives bit 0 and whether the low two bits differ from 2: changed = 2 gives
                // (0, false), and changed = 3 gives (1, true).
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    var remembered = composer.P()
                    // Only when P() yields exactly k1.j_2.a is ViewLambda.ZERO stored through l0,
                    // so later calls reuse the stored block.
                    if (remembered === k1.j_2.a) {
                        remembered = ViewLambda.ZERO
                        composer.l0(remembered)
                    }
                    val semanticsBlock = remembered as Function1<Any?, Unit>
                    vl.o5_2.l(
                        h3.p_2.c(a2.n_2.a, false, semanticsBlock),
                        stateHolder.getValue() as Function2<Any?, Any?, Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                composer as k1.g0_2
                // Skips only when the low two bits equal 2 and E() is true, for example changed =
                // 6, since 6 and 3 = 2.
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    ws.s_2.f(stateHolder.getValue() as ws.x_2, composer, 0)
                }
                return Unit
            }
        }
    }
}
