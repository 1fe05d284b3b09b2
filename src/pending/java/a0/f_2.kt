/*
 * A three-argument function object whose behaviour is chosen by the integer variant fixed at
 * construction. It also holds one captured object, b, which each branch casts to the type that
 * branch expects. invoke switches on a, casts p1 to p3 for the chosen branch, and returns Unit in
 * every branch except variants 0 and 1. Variants 1 to 6 read p2 as a k1.g0_2. Every other variant
 * value falls to the final branch, which applies a paywall result to a PaywallActivity. If a
 * variant is paired with a target of the wrong type, the cast fails with a ClassCastException.
 */
package a0

import android.os.Build
import com.google.android.gms.internal.firebase_auth_api.d3_2
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import g1.w9_2
import k1.a2_2
import kotlin.jvm.internal.Lambda
import app.util5.z7_2

@Suppress("UNCHECKED_CAST")
class f_2(target: Any?, variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own branches, and any other value,
     * including a negative one, reaches the else branch.
     */
    @JvmField
    val a: Int = variant

    /**
     * Depending on a, b is cast to m0_2, b0.b0_2, xt.n_2, cu.q0_2, Function0, tt.l1_2, a2.q or
     * PaywallActivity.
     */
    @JvmField
    val b: Any? = target

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.a) {
            0 -> {
                val scope = p1 as x2.t0_2
                // The a and b fields of the result are passed as width and height, along with an
                // e_2 of variant 0 that holds the placeable and the captured m0_2.
                val placeable = (p2 as x2.q0_2).E((p3 as x3.a_2).a)
                val width = placeable.a
                val height = placeable.b
                val placement = e_2(0, placeable, this.b as m0_2)
                return scope.E0(width, height, emptyMap(), placement)
            }
            1 -> {
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                composer.b0(955869654)
                // Unlike the other variants, this one returns the captured spec rather than Unit.
                // The group it opens holds nothing.
                val spec = this.b as b0.b0_2
                composer.p(false)
                return spec
            }
            2 -> {
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4, and V is called only when just bit 4 is set
                // and E() returns true. For example, changed 0x10 with E() true skips, while 0x11
                // or 0x00 always calls w9_2.b.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Of the captured object, only its d property is passed. w3.k_2(3) and 130558
                    // are fixed arguments, and the remaining arguments are zeros, nulls and false.
                    w9_2.b(
                        (this.b as xt.n_2).d, null, 0L, 0L, null, 0L, w3.k_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 130558
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // Same skip rule as variant 2, with mask 0x11 and the value 16.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    z7_2.a(xt.b_2((this.b as cu.q0_2).a), composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                val fill = j0.u_2.a.b()
                composer.b0(257538426)
                val remembered = composer.P()
                // The remembered slot is reused. A new interaction source is made with d3_2.t only
                // when the slot holds k1.j_2.a.
                val interactionSource = (if (remembered === k1.j_2.a) d3_2.t(composer) else remembered) as h0.i_2
                composer.p(false)
                // A click anywhere on the filled area calls the Function0 captured in b.
                var modifier = androidx.compose.foundation.b_2.b(
                    fill, interactionSource, null, false, null, this.b as Function0<Unit>, 28
                )
                // Below API 31 a translucent black background is drawn instead.
                if (Build.VERSION.SDK_INT < 31) {
                    val color = h2.v.b(0.6F, h2.v.b)
                    val shape = h2.f0_2.b
                    modifier = modifier.h(d0.o_2.h(a2.n_2.a, color, shape))
                }
                j0.p_2.a(modifier, composer, 0)
                return Unit
            }
            5 -> {
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                composer.b0(465553082)
                val state = this.b as tt.l1_2
                val changed = composer.f(state)
                var onDismiss = composer.P()
                // The Function0 is rebuilt when composer.f reports a different state or the slot
                // still holds k1.j_2.a. It is stored with l0, so later calls reuse it while state
                // stays the same.
                if (changed || onDismiss === k1.j_2.a) {
                    onDismiss = tt.k1_2(state, 1)
                    composer.l0(onDismiss)
                }
                val dismissAction = onDismiss as Function0<Unit>
                composer.p(false)
                vl.y_2.a(0, 1, dismissAction, composer, false)
                // The value of state.d is passed to Z together with the key. The composable in
                // state.c is then handed to e.j_2.o.
                composer.Z(465563156, (state.d as k1.h1_2).value)
                e.j_2.o(0, (state.c as k1.h1_2).value as Function2<Any?, Any?, Any?>, composer, false)
                return Unit
            }
            6 -> {
                val nodeComposer = (p1 as a2_2).a
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                // The hash is read from composer.T before the group on nodeComposer is opened, and
                // is then written with z2.g_2.g after the modifier.
                val keyHash = composer.T.hashCode()
                val modifier = a2.a_2.c(this.b as a2.q, composer)
                nodeComposer.c0(509942095)
                k1.p_2.D(z2.g_2.d, modifier, nodeComposer)
                k1.p_2.D(z2.g_2.g, keyHash, nodeComposer)
                nodeComposer.p(false)
                return Unit
            }
            else -> {
                val offering = p1 as rq.w0_2?
                val result = p2 as xs.k_2?
                val activity = this.b as PaywallActivity
                if (result != null) {
                    // The value -1 is Activity.RESULT_OK. It is set only when a result is present.
                    activity.setResult(-1, PaywallActivity.x(result))
                }
                // With a null offering the activity finishes, even if a result was set just above.
                if (offering != null) {
                    val intent = activity.intent
                    val extra: Any?
                    if (Build.VERSION.SDK_INT >= 34) {
                        extra = b4.q.m(intent, "paywall_args", xs.b_2::class.java)
                    } else {
                        val argsClass = xs.b_2::class.java
                        val parcelable: Any? = intent.getParcelableExtra<android.os.Parcelable>("paywall_args")
                        extra = if (argsClass.isInstance(parcelable)) parcelable else null
                    }
                    val args = extra as xs.b_2?
                    if (args == null) {
                        activity.finish()
                    } else {
                        val options = ws.o_2(offering.a, null)
                        // The copy keeps every field of args except the second, which is replaced
                        // by options built from offering.a.
                        val updatedArgs = xs.b_2(args.a, options, args.c, args.d, args.e, args.f, args.g, args.h)
                        activity.v.a(updatedArgs)
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
