/*
 * Builds popup content for a z_2 host in two stages. Kind 1 wraps a new kind-0 instance, with the
 * same host and stateHolder, through u1.d_2.d and hands it to k1.p_2.a. Kind 0 assembles a
 * modifier, a measure policy and a node, then runs the function held in stateHolder. When S
 * rejects the mask, either kind only calls V.
 */
package app.purchases.lambdas

import app.purchases.lambdas.c_2
import app.purchases.lambdas.f_2
import app.purchases.lambdas.m_2
import app.purchases.lambdas.z_2
import k1.g0_2
import k1.y0_2
import app.compose4.r0_2

class ContentLambda(
    @JvmField val host: z_2,
    @JvmField val stateHolder: y0_2<*>,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(parameter: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = parameter as g0_2
                val changed = (second as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The three P/l0 pairs below share one rule: a value identical to k1.j_2.a is
                    // replaced by a fixed or newly built object that is passed to l0, and any
                    // other value is used as is.
                    var semantics = composer.P()
                    val empty = k1.j_2.a
                    if (semantics === empty) {
                        semantics = c_2.e
                        composer.l0(semantics)
                    }
                    val semanticsModifier = h3.p_2.c(a2.n_2.a, false, semantics as (Any?) -> Unit)
                    val hostChanged = composer.h(host)
                    var onSizeChanged = composer.P()
                    // Also rebuilt when h returns true for the host, so the size callback is bound
                    // to this host; it stores the reported size in host.popupContentSize and calls
                    // host.s.
                    if (hostChanged || onSizeChanged === empty) {
                        onSizeChanged = ViewPostLambda(host, 1)
                        composer.l0(onSizeChanged)
                    }
                    // Hidden until the popup position can be calculated.
                    val modifier = e2.h_2.a(
                        x2.a0_2.o(semanticsModifier, onSizeChanged as (Any?) -> Unit),
                        if (host.canCalculatePosition) 1.0F else 0.0F
                    )
                    // Read on every run, so whatever function stateHolder holds now is the one run
                    // at the end of this branch.
                    val content = stateHolder.value as (Any?, Any?) -> Unit
                    var measurePolicy = composer.P()
                    if (measurePolicy === empty) {
                        measurePolicy = f_2.c
                        composer.l0(measurePolicy)
                    }
                    val policy = measurePolicy as r0_2
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val nodeFactory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // These five calls pass policy, localMap, compositeKeyHash and materialized
                    // with the matching z2.g_2 keys, after the S-based choice between k and o0 and
                    // before content runs.
                    k1.p_2.D(z2.g_2.f, policy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    e.j_2.o(0, content, composer, true)
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = parameter as g0_2
                val changed = (second as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    k1.p_2.a(
                        m_2.b.a(true),
                        u1.d_2.d(1022273628, ContentLambda(host, stateHolder, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
