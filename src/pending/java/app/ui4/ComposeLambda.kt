/*
 * Implements a two-argument callback that uses caseIndex to pick one of three branches and runs
 * content inside that branch. Each branch follows the same steps: test the changed flags, build
 * measurePolicy and a modifier, call f0, then call k or o0 depending on composer.S. It then passes
 * measurePolicy, the composer's l() map and the modifier to k1.p_2.D, each with a z2.g_2 field,
 * and hands control to content. When the flag test fails, composer.V() runs instead and content is
 * not called. Every path returns m20.a0_2.a.
 */
package app.ui4

/**
 * Every branch runs content. caseIndex chooses the branch: 0 and 1 share one, and any value other
 * than 0, 1 or 2, negatives included, falls to the else branch.
 */
class ComposeLambda(
     @JvmField val content: u1.c_2,
     @JvmField val caseIndex: Int
) : a30.p_2 {

     override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as k1.g0_2
        // o1 must be a Number or this cast throws; only its low two bits are read below.
        val changed = (o1 as Number).toInt()
        when (caseIndex) {
            0, 1 -> {
                // composer.S gets bit 0 and whether the low two bits equal 2. For changed = 2 the
                // second argument is false, and for 0, 1 or 3 it is true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val modifier = a2.a_2.c(a2.n_2.a, composer)
                    val nodeFactory = z2.g_2.b
                    // Emit the layout node, creating it on first insertion and reusing it otherwise.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setCompositeKeyHash = z2.g_2.g
                    // The hash goes through e.j_2.p when composer.S is set or composer.P() differs
                    // from it, so a matching hash skips the call.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        e.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.p_2.D(z2.g_2.d, modifier, composer)
                    // content runs only after all three D calls. composer.p(true) is called only
                    // in this branch, after content returns.
                    content.invoke(j0.y_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val padding = j1.d0_2.c
                    // The first argument is d plus c on both sides, so with c = 4 and d = 16 it is
                    // 24.
                    val size = u60.b_2.b(j1.d0_2.d + (padding + padding), j1.d0_2.a)
                    val sizedModifier = j0.f2_2.m(a2.n_2.a, x3.h_2.b(size), x3.h_2.a(size))
                    val measurePolicy = j0.p_2.d(a2.b_2.e, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val modifier = a2.a_2.c(sizedModifier, composer)
                    val nodeFactory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setCompositeKeyHash = z2.g_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        e.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.p_2.D(z2.g_2.d, modifier, composer)
                    // Here content is passed with the composer to h7.d_2.v instead of being
                    // invoked directly, and no composer.p call follows.
                    h7.d_2.v(0, composer, content, true)
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The result of j0.c2_2.a with 1.0f is passed to j0.c_2.D with fixed trailing
                    // arguments before it becomes the modifier.
                    val paddedModifier = j0.c_2.D(j0.c2_2.a(a2.n_2.a, 1.0f), 0, 0.0f, 0, 0.0f, 10)
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val modifier = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setCompositeKeyHash = z2.g_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        e.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.p_2.D(z2.g_2.d, modifier, composer)
                    // content is handed off the same way as in case 2. The two branches differ
                    // only in the modifier and in the first argument given to j0.p_2.d.
                    h7.d_2.v(0, composer, content, true)
                } else {
                    composer.V()
                }
            }
        }
        return m20.a0_2.a
    }

}
