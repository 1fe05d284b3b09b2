/*
 * Groups several unrelated three-argument callbacks into one lambda class. The value of a picks
 * the branch, and b and c hold the two captured values, which each branch casts to its own types.
 * Branches 0, 3 and 10 measure a single child and return a layout result with a placement block.
 * Branches 7 and 8 take a request outcome made of an error, a response code and a JSON body. The
 * other branches emit content through the composer in the second argument, and most of them first
 * test whether the call can be skipped.
 */
package a0

import app.coroutine.n2_2
import app.dispatch2.a2_2
import app.ui4.gb_2
import app.ui4.hb
import app.ui4.n7_2
import g1.w9_2
import k1.j2_2
import kotlin.jvm.internal.Lambda
import ns.o3_2
import org.json.JSONObject
import app.logging.model.g2_2
import app.logging.model.h2_2
import app.util5.k5_2
import app.util5.m5_2

@Suppress("UNCHECKED_CAST")
class f0_2(variant: Int, first: Any?, second: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val a: Int = variant

    @JvmField
    val b: Any? = first

    @JvmField
    val c: Any? = second

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.a) {
            0 -> {
                val scope = p1 as x2.t0_2
                val placeable = (p2 as x2.q0_2).E((p3 as x3.a_2).a)
                // Reports a zero size while looking ahead unless the predicate accepts the current value.
                val size = if (scope.f0() && !((this.b as Function1<Any?, Any?>).invoke((this.c as a2_2).d.value) as Boolean)) {
                    0L
                } else {
                    (placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
                }
                // Width sits in the high 32 bits and height in the low 32 bits. For example, a 120
                // by 40 placeable packs to (120 shl 32) or 40 and unpacks back to 120 and 40,
                // while the zero case gives a 0 by 0 layout.
                val width = (size shr 32).toInt()
                val height = (0xffffffffL and size).toInt()
                // The placement block still places the child at 0, 0 through x2.f1_2.h, whatever
                // size is reported.
                val placement = e0_2(placeable, 0)
                return scope.E0(width, height, emptyMap(), placement)
            }
            1 -> {
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                val option = this.c as vr.s_2
                // The body is skipped through composer.V only when changed has bit 4 set and bit 0
                // clear and composer.E() returns true. For example, 16 passes the mask test and 17
                // does not.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else if ((this.b as String?) == option.a) {
                    composer.b0(1330910285)
                    n7_2.b(null, 0L, 0.0F, 0L, 0, composer, 0, 31)
                    composer.p(false)
                } else {
                    composer.b0(1330982422)
                    w9_2.b(
                        option.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    composer.p(false)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val text = (this.b as vr.l0_2).a(vr.h0_2.VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER)
                    val style = (composer.j(hb.a) as gb_2).f
                    val color = this.c as h2.v?
                    composer.b0(58225184)
                    // A null captured color falls back to field o of the g1.z0_2 read from
                    // g1.a1_2.a. A non-null color supplies its own a field.
                    val textColor = if (color == null) (composer.j(g1.a1_2.a) as g1.z0_2).o else color.a
                    composer.p(false)
                    w9_2.b(
                        text, j0.c_2.D(a2.n_2.a, 0.0F, 0.0F, 0.0F, 16.0F, 7), textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
                return Unit
            }
            3 -> {
                val scope = p1 as x2.t0_2
                val measurable = p2 as x2.q0_2
                val constraints = (p3 as x3.a_2).a
                val placeable = measurable.E(constraints)
                val width = placeable.a
                val height = placeable.b
                // The layout keeps the child's measured size, and only the j_2 placement uses the
                // captured o3_2 and the optional Float.
                val placement = j_2(placeable, this.b as o3_2, this.c as Float?, 14)
                return scope.E0(width, height, emptyMap(), placement)
            }
            4 -> {
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    m5_2.h(this.b as eu.q, this.c as eu.j_2, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                // No skip test guards this call, unlike branch 4, so tt.z0_2.r runs on every
                // invocation.
                tt.z0_2.r(this.b as du.g_2, this.c as eu.j_2, composer, 0, 0)
                return Unit
            }
            6 -> {
                val item = p1 as eu.q
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // If bits 1 and 2 of changed are both clear, 4 is added when composer.f reports
                // the item and 2 is added otherwise. For example, 0 becomes 4 or 2, while 6 is
                // kept as it is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(item)) 4 else 2) else changed
                // Skipping needs bits 1 and 4 set and bit 0 clear. So changed 16 with an
                // unreported item gives 18 and can skip, while a reported item gives 20 and runs
                // the body.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val info = item.b
                    val title = info.c
                    val subtitle = info.d
                    val details = info.e
                    val resolved = gt.d_2.i(item.a)
                    val color = (this.b as eu.j_2).f
                    val style = (composer.j(hb.a) as gb_2).h
                    val weight = o3.d0_2.k
                    // The modifier uses two thirds of ws.g0_2.b and passes the captured j2_2
                    // state's current value, converted to Float, to e2.h_2.a.
                    val modifier = e2.h_2.a(
                        j0.c_2.B(a2.n_2.a, 0.0F, ws.g0_2.b * 2 / 3, 1),
                        ((this.c as j2_2).value as Number).toFloat()
                    )
                    tt.z0_2.p(
                        title, subtitle, details, resolved, color, style, weight, w3.k_2(3), false, modifier,
                        composer, 102236160, 0
                    )
                }
                return Unit
            }
            7 -> {
                val error = p1 as g2_2?
                val responseCode = (p2 as Number).toInt()
                val body = p3 as JSONObject
                // handled is Unit when an error arrived and null otherwise, so exactly one
                // callback runs: onError for an error, or b with no arguments when there is none.
                val handled = if (error != null) {
                    // consumed is true only for codes 200 to 499 other than 404. For example, 201
                    // and 422 give true, while 404, 503 and 150 give false.
                    val onError = this.c as us.f_2
                    // Anything but a 404 or a server error counts as consumed.
                    val consumed = 200 <= responseCode && responseCode < 400 ||
                        responseCode >= 200 && responseCode < 500 && responseCode != 404
                    // Only an InvalidSubscriberAttributesError has attribute errors parsed from
                    // the body by k5_2.n. Every other error passes an empty list.
                    val attributeErrors = if (error.a == h2_2.InvalidSubscriberAttributesError) k5_2.n(body) else emptyList()
                    onError.invoke(error, consumed, attributeErrors)
                    Unit
                } else {
                    null
                }
                if (handled == null) {
                    (this.b as us.e_2).invoke()
                }
                return Unit
            }
            8 -> {
                val error = p1 as g2_2?
                (p2 as Number).toInt()
                val body = p3 as JSONObject
                val lock = this.b as com.google.android.gms.common.api.internal.j_2
                val key = this.c as List<*>
                // The list for this key is removed from the shared map while the lock is held, so
                // a second completion for the same key gets null and notifies nobody. The inner
                // synchronized re-enters the same monitor, and the callbacks run after the lock is
                // released.
                val callbacks = synchronized(lock) {
                    val pending = synchronized(lock) {
                        lock.a as LinkedHashMap<Any?, Any?>
                    }
                    pending.remove(key) as List<*>?
                }
                // Hands the result to every callback waiting on this request.
                if (callbacks != null) {
                    for (entry in callbacks) {
                        val pair = entry as Pair<*, *>
                        val onSuccess = pair.first as Function1<Any?, Any?>
                        val onFailure = pair.second as Function1<Any?, Any?>
                        // Each pair holds a success and a failure function. An error goes only to
                        // the failure function, and otherwise the body goes only to the success
                        // function.
                        if (error != null) {
                            onFailure.invoke(error)
                            continue
                        }
                        onSuccess.invoke(body)
                    }
                }
                return Unit
            }
            9 -> {
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                val state = this.b as ws.x_2
                val footer = state.f
                val flag = state.b
                val viewModel = this.c as du.m_2
                composer.b0(1191382369)
                // The close action is cached in the composer slot. It is rebuilt only when
                // composer.f reports viewModel or the slot read by P() is k1.j_2.a, and l0 stores
                // the new instance.
                val changed = composer.f(viewModel)
                var closeAction = composer.P()
                if (changed || closeAction === k1.j_2.a) {
                    closeAction = ea.n0_2(
                        0, viewModel, du.m_2::class.java, "closePaywall",
                        "closePaywall(Lcom/revenuecat/purchases/ui/revenuecatui/activity/PaywallResult;Lcom/revenuecat/purchases/ui/revenuecatui/PaywallDismissReason;)V",
                        0, 2
                    )
                    composer.l0(closeAction)
                }
                val onClose = closeAction as Function0<Unit>
                composer.p(false)
                ws.s_2.c(footer, flag, onClose, composer, 0)
                return Unit
            }
            10 -> {
                val scope = p1 as x2.t0_2
                val measurable = p2 as x2.q0_2
                val constraints = (p3 as x3.a_2).a
                val state = this.b as ys.b1_2
                val progress = (((this.c as r9.b_2).d as b0.e_2).d() as Number).toFloat()
                // A progress of 0.25 gives a fraction of 0.25 while entering, 0.75 while leaving
                // and 1.0 when stable. Only the ys.o_2 placement receives the fraction, and the
                // size stays the child's own.
                val fraction = when (state) {
                    ys.b1_2.ENTERING -> progress
                    ys.b1_2.LEAVING -> 1.0F - progress
                    ys.b1_2.STABLE -> 1.0F
                }
                val placeable = measurable.E(constraints)
                val width = placeable.a
                val height = placeable.b
                val placement = ys.o_2(fraction, placeable)
                return scope.E0(width, height, emptyMap(), placement)
            }
            else -> {
                val scope = p1 as j0.v
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                val constraints = scope.b
                // This is the same dirty-bit and skip arithmetic as branch 6, applied to the j0.v
                // scope.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-2134061811)
                    val size: Long
                    if (x3.a_2.d(constraints) && x3.a_2.c(constraints)) {
                        size = u60.b_2.b(scope.c(), scope.b())
                    } else {
                        // Falls back to the window size for any unbounded dimension.
                        composer.b0(-1108974673)
                        val windowSize = (composer.j(a3.w1_2.h) as x3.c_2).t(
                            vl.m_2.j((composer.j(a3.w1_2.u) as n2_2).a())
                        )
                        composer.p(false)
                        // Each dimension falls back on its own. If only x3.a_2.c fails, scope.c()
                        // is kept for the first value and x3.h_2.a(windowSize) is taken for the
                        // second.
                        size = u60.b_2.b(
                            if (x3.a_2.d(constraints)) scope.c() else x3.h_2.b(windowSize),
                            if (x3.a_2.c(constraints)) scope.b() else x3.h_2.a(windowSize)
                        )
                    }
                    composer.p(false)
                    // Every du.f_2 in the list gets the computed size written to its u state
                    // before the captured content is invoked, so the content runs after the values
                    // are set.
                    for (entry in this.b as List<du.f_2>) {
                        entry.u.value = x3.h_2(size)
                    }
                    (this.c as u1.c_2).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
