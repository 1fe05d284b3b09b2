/*
 * Packs many small callbacks into one function object: caseId picks the branch that invoke runs,
 * and captured1 and captured2 hold the two values that branch closes over. Each branch casts p1
 * and the captured values to the types it expects, so a caseId paired with the wrong values or
 * argument fails with a ClassCastException when invoked. Several branches build more ActionLambda
 * instances with other case numbers and hand them on, so drawing and resolution steps chain
 * through this one class. Branches 15 to 20 share one result shape: a ju.y_2 state passes through
 * unchanged, a ju.z_2 success is rewrapped, and any other state calls uc.h_2.d and yields null.
 */
package app.actions

import app.purchases.y0_2
import app.coroutine.v1_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlurMaskFilter
import android.util.Log
import android.view.View
import android.view.Window
import app.sntp.l0_2
import app.sntp.n0_2
import app.sntp.o0_2
import app.sntp.w0_2
import app.sntp.x0_2
import app.adapter.m0_2
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import ks.b2_2
import ks.i6_2
import ks.l6_2
import ks.p6_2
import ks.q6_2
import ks.r1_2
import ks.r6_2
import ks.w5_2
import ks.z5_2
import app.checkout.i0_2
import app.checkout.p0_2
import app.checkout.r0_2
import app.checkout.s0_2
import app.logging.model.b4_2
import app.logging.model.e3_2
import app.logging.model.g2_2
import app.logging.model.i3_2
import app.logging.model.k3_2
import rq.t0_2
import app.util5.c6_2
import app.util5.e6_2
import app.util5.u5_2
import app.util5.v5
import app.util5.w6_2
import x2.f1_2
import x2.g1_2
import app.compose4.q0_2
import z2.j0_2
import kotlin.math.roundToInt

/**
 * caseId selects the branch in invoke, and any value not matched there, including negatives, falls
 * into the final error-logging branch.
 */
class ActionLambda(
    @JvmField val caseId: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : (Any?) -> Any? {

    /**
     * Builds case 24: onResult later receives the incoming sequence mapped through a qu.e_2 built
     * from handle.
     */
    constructor(onResult: (Any?) -> Any?, handle: yb.i_2) : this(24, onResult, handle)

    /**
     * Builds case 21 with store as captured1 and callback as captured2; owner is accepted but not
     * kept.
     */
    constructor(owner: j_2, store: je.a_2, callback: ge.d_2) : this(21, store, callback)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val result = p1 as m.a_2
                // Only RESULT_OK forwards the result code and data to the handler from a0_2.V; any
                // other code finishes the captured h6.b0_2 instead.
                if (result.a == Activity.RESULT_OK) {
                    val handler = (captured1 as a0_2).V()
                    wi.f_2.j()
                    handler.j(hi.t_2.i, result.a, result.b)
                } else {
                    (captured2 as h6.b0_2).finish()
                }
                Unit
            }
            1 -> {
                val decorView = p1 as View
                val cb = captured1 as fd.h_2
                val container = captured2 as Window
                // When cb.a is false the window is only logged and left alone, and a window
                // already keyed in cb.f is skipped, so each window is wrapped at most once.
                if (!cb.a) {
                    (cb.e as fd.g_2).e("WindowCallbackManager stopped, skipping window wrap")
                } else if (!cb.f.containsKey(container)) {
                    var ctx: Context? = container.context
                    var activity: Activity? = null
                    // Walk the wrapper chain until the hosting activity is found
                    while (ctx is ContextWrapper) {
                        if (ctx is Activity) {
                            activity = ctx
                            break
                        }
                        ctx = ctx.baseContext
                    }
                    // activityClassName comes from n20.a0_2.e; a null result, like a context chain
                    // with no Activity, leaves the window unwrapped and logs the reason.
                    val activityClassName = if (activity != null) {
                        n20.a0_2.e(activity)
                    } else {
                        null
                    }
                    if (activityClassName != null) {
                        // A window with no callback gets a fresh fd.e_2 as the delegate, while
                        // cb.f records the original callback, possibly null, under the window as
                        // key.
                        val fdoWrapper = container.callback ?: fd.e_2()
                        cb.f[container] = container.callback
                        // cb.c picks the wrapper: fd.d_2 also receives cb.c and fd.c_2 does not;
                        // both receive the list made by applying the function in gd.e_2.a to cb.e.
                        container.callback = if (cb.c != null) {
                            fd.d_2(
                                fdoWrapper,
                                decorView,
                                activityClassName,
                                cb.b,
                                (gd.e_2.a.value as (Any?) -> Any?).invoke(cb.e) as List<*>,
                                cb.e,
                                cb.d,
                                cb.c!!,
                            )
                        } else {
                            fd.c_2(
                                fdoWrapper,
                                decorView,
                                activityClassName,
                                cb.b,
                                (gd.e_2.a.value as (Any?) -> Any?).invoke(cb.e) as List<*>,
                                cb.e,
                                cb.d,
                            )
                        }
                        (cb.e as fd.g_2).e("Wrapped window callback for $activityClassName")
                    } else {
                        (cb.e as fd.g_2).e("Unable to get Activity from window context, skipping window")
                    }
                }
                Unit
            }
            2 -> {
                // The optional g40.q entry at index wins and returns early when non-null;
                // otherwise the captured array is used, and an index outside it, such as 5 on a
                // 3-element array, yields g40.e_2.e.
                val index = (p1 as Number).toInt()
                (captured1 as g40.q?)?.let { s ->
                    val pieceId = s.a[index]
                    if (pieceId != null) {
                        return pieceId
                    }
                }
                val result = (captured2 as Array<g40.e_2>).let { e ->
                    if (index in e.indices) {
                        e[index]
                    } else {
                        g40.e_2.e
                    }
                }
                result
            }
            3 -> {
                val lifecycleEvent = p1 as ie.b_2
                ((captured1 as gg.c_2).g as ie.a_2).a(lifecycleEvent, captured2 as jg.m_2, 1)
                Unit
            }
            4 -> {
                val params = p1 as j0_2
                val onDebugChanged = params.a
                val paint = captured1 as fc.k_2
                val brush = paint.h()

                // Each component of brush is used only when brush differs from the compared
                // constant and the component's magnitude is at most Float.MAX_VALUE, which rules
                // out infinities and NaN; otherwise the matching component of onDebugChanged.d()
                // is used.
                val znew = n20.n_2.a(
                    if (brush != 9205357640488583168L) {
                        if (Math.abs(g2.e_2.e(brush)) <= Float.MAX_VALUE) {
                            g2.e_2.e(brush)
                        } else g2.e_2.e(onDebugChanged.d())
                    } else g2.e_2.e(onDebugChanged.d()),
                    if (brush != 9205357640488583168L) {
                        if (Math.abs(g2.e_2.c(brush)) <= Float.MAX_VALUE) {
                            g2.e_2.c(brush)
                        } else g2.e_2.c(onDebugChanged.d())
                    } else g2.e_2.c(onDebugChanged.d())
                )
                // If either dimension of onDebugChanged.d() is zero, topLeft is 0L; otherwise znew
                // is combined through x2.a0_2.p with the value x2.j_2 computes from znew and that
                // size.
                val topLeft = if (!(g2.e_2.e(onDebugChanged.d()) == 0.0f || g2.e_2.c(onDebugChanged.d()) == 0.0f)) {
                    x2.a0_2.p(znew, (captured2 as x2.j_2).a(znew, onDebugChanged.d()))
                } else {
                    0L
                }
                val size = onDebugChanged.d()
                // Below, the upper 32 bits of these two longs are read as the width and the lower
                // 32 bits as the height.
                val fontWeight = vl.m_2.a(
                    g2.e_2.e(topLeft).roundToInt(),
                g2.e_2.c(topLeft).roundToInt())
                val textSize = vl.m_2.a(
                    g2.e_2.e(size).roundToInt(),
                g2.e_2.c(size).roundToInt())

                // Centre the scaled content inside the available area
                val layoutDirection = params.layoutDirection
                val halfWidth = ((textSize shr 32).toInt() - (fontWeight shr 32).toInt()) / 2.0f
                val halfHeight = ((textSize and 0xffffffffL).toInt() - (fontWeight and 0xffffffffL).toInt()) / 2.0f
                // bias comes out as 0 for either layout direction and the y factor is zero, so x
                // is the rounded half width difference and y is 0; for example, widths 100 and 60
                // give halfWidth 20 and x 20.
                val bias = if (layoutDirection != x3.m_2.Ltr) 0.0f * -1 else 0.0f
                val x = Math.round((bias + 1) * halfWidth)
                val y = Math.round((1 + -1.0f) * halfHeight)
                // x and y are packed into one long and unpacked again as floats for the canvas
                // translation.
                val topOffset = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
                val offsetX = (topOffset shr 32).toInt().toFloat()
                val offsetY = (topOffset and 0xffffffffL).toInt().toFloat()
                val canvas = onDebugChanged.b
                (canvas.a as m0_2).Q(offsetX, offsetY)
                // The translation is undone in finally, so the canvas offset is restored even if
                // paint.g throws, and params.b() runs only after that.
                try {
                    paint.g(params, topLeft, 1.0f, null)
                } finally {
                    (canvas.a as m0_2).Q(-offsetX, -offsetY)
                }
                params.b()
                Unit
            }
            5 -> {
                val canvas = p1 as j0_2
                // canvas.b() runs first; then a jt.l_2 fill is drawn with h2.f0_2.q, a jt.k_2 fill
                // with h2.f0_2.p, and any other captured1 type draws nothing more.
                canvas.b()
                when (captured1) {
                    is jt.l_2 -> {
                        h2.f0_2.q(canvas, captured2 as o0_2, captured1.a)
                    }

                    is jt.k_2 -> {
                        h2.f0_2.p(canvas, captured2 as o0_2, captured1.a, 0.0f, 60)
                    }
                }
                Unit
            }
            6 -> {
                val drawContext = p1 as e2.d_2
                // Builds the outline from the w0_2 shape for the current size and layout
                // direction, then hands drawContext.b a case 5 ActionLambda that draws it with the
                // captured jt.m_2 fill.
                val outline = (captured1 as w0_2).a(drawContext.a.d(), drawContext.a.layoutDirection, drawContext)
                // The value returned by drawContext.b is this branch's result, not Unit.
                drawContext.b(ActionLambda(5, captured2 as jt.m_2, outline))
            }
            7 -> {
                val drawContext = p1 as e2.d_2
                val shadowPaint = (captured1 as w0_2).a(drawContext.a.d(),
                    drawContext.a.layoutDirection, drawContext)

                val shadow = captured2 as jt.c0_2
                // The shadow offsets shadow.c and shadow.d are multiplied by drawContext.a(), the
                // same factor later applied to the blur radius.
                val size = w6_2.a(shadow.c*drawContext.a(),
                    shadow.d*drawContext.a())

                val canvas =  h2.l_2.a()

                // The shape is copied into a new path moved by size: for n0_2 each rectangle edge
                // adds the x offset from the upper 32 bits or the y offset from the lower 32 bits,
                // so left 0 with x offset 4 becomes 4, while the corner values are kept.
                when(shadowPaint) {
                    is h2.m0_2 -> h2.j_2.c(canvas, shadowPaint.a.i(size))
                    is n0_2 -> {
                        val rectangle = shadowPaint.a
                        h2.j_2.d(
                            canvas,
                            g2.d_2(
                                rectangle.a + java.lang.Float.intBitsToFloat((size shr 32).toInt()),
                                rectangle.b + java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()),
                                rectangle.c + java.lang.Float.intBitsToFloat((size shr 32).toInt()),
                                rectangle.d + java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()),
                                rectangle.e_3,
                                rectangle.f,
                                rectangle.g,
                                rectangle.h,
                            )
                        )
                    }
                    is l0_2 -> canvas.a(shadowPaint.a, size)
                }

                // A second path holds the unmoved outline; both paths and the paint are passed to
                // a0_2.j_2.
                val outlinePath = h2.l_2.a()
                h2.f0_2.l(outlinePath, shadowPaint)

                val paint = h2.f0_2.h()

                val fill = shadow.a
                when(fill) {
                    is jt.l_2 -> {
                        paint.e(fill.a)
                    }
                    is jt.k_2 -> {
                        fill.a.a(1f, drawContext.a.d(), paint) }
                }

                // The blur mask is set only when x3.f_2.b reports that shadow.b differs from 0,
                // with radius shadow.b times drawContext.a().
                if (!x3.f_2.b(shadow.b, 0f)) {
                    paint.a.setMaskFilter(BlurMaskFilter(shadow.b * drawContext.a(),
                        BlurMaskFilter.Blur.NORMAL))
                }

                drawContext.b(y0_2(a0.j_2(outlinePath, canvas, paint, 11), 4))
            }
            8 -> {
                // Cases 8 and 9 both pass the scope and g1_2 to f1_2.q and differ only in the
                // third argument: h2.p_2.o here, x0_2.A in case 9.
                f1_2.q(p1 as f1_2, captured1 as g1_2, (captured2 as h2.p_2).o)
                Unit
            }
            9 -> {
                f1_2.q(p1 as f1_2, captured1 as g1_2, (captured2 as x0_2).A)
                Unit
            }
            10 -> {
                // Completes the Completer's future from a finished Deferred: a cancellation
                // cancels it, any other throwable fails it, and a null failure sets the Deferred's
                // value.
                val callback = captured1 as app.concurrent.Completer
                val failure = p1 as Throwable?
                if (failure != null) {
                    when (failure) {
                        is CancellationException -> {
                            // attemptedSetting is set in every path; tag, future and
                            // cancellationFuture are cleared only when the delegate accepts the
                            // outcome, and a null future makes the attempt a no-op.
                            callback.attemptedSetting = true
                            callback.future?.let {
                                if (it.delegate.cancel(true)) {
                                    callback.tag = null
                                    callback.future = null
                                    callback.cancellationFuture = null
                                }
                            }
                        }
                        else -> {
                            callback.attemptedSetting = true
                            callback.future?.let {
                                if (it.delegate.setException(failure)) {
                                    callback.tag = null
                                    callback.future = null
                                    callback.cancellationFuture = null
                                }
                            }
                        }
                    }
                } else {
                    // getCompleted is read only when no failure was reported; it throws
                    // IllegalStateException if the Deferred is not complete yet.
                    val result = (captured2 as kotlinx.coroutines.Deferred<*>).getCompleted()
                    callback.attemptedSetting = true
                    callback.future?.let {
                        if (it.delegate.set(result)) {
                            callback.tag = null
                            callback.future = null
                            callback.cancellationFuture = null
                        }
                    }
                }
                Unit
            }
            11 -> {
                val ctx = p1 as rq.t_2
                // The decision from bi.x_2 is logged and then handed unchanged to e3_2.
                val shouldDisplay = (captured1 as bi.x_2).invoke(ctx) as Boolean
                shouldDisplay.also {
                    if(it) {
                        Log.d("[Purchases]", "Displaying paywall according to display logic")
                    } else {
                        Log.d("[Purchases]", "Not displaying paywall according to display logic")
                    }
                }
                (captured2 as e3_2).invoke(shouldDisplay)
                Unit
            }
            12 -> {
                // Delegates to the static helper ba.c_2.b with the captured instance and the
                // continuation.
                ba.c_2.b(captured1 as ba.c_2, p1 as g2_2, captured2 as (g2_2) -> Unit)
                Unit
            }
            13 -> {
                val response = p1 as g2_2
                // Logs the response as an error, notifies the optional gr.i_2 in ea.c0_2.c if
                // present, then passes the same response to lr.a_2.
                cr.y_2.b.e("[Purchases] - ERROR", "Error computing offline CustomerInfo. Will return original error. Creation error: %s".format(response), null)
                ((captured1 as ea.c0_2).c as gr.i_2?)?.g(response)
                (captured2 as lr.a_2).invoke(response)
                Unit
            }
            14 -> {
                val workspace = p1 as nt.e0_2
                // residency is always resolved; span and family are resolved only when r1_2.d and
                // r1_2.e are non-null, and e6_2.n is applied to the possibly null result.
                val residency = (captured1 as nt.l0_2).f(workspace, (captured2 as r1_2).c)
                val span = e6_2.n((captured2 as r1_2).d?.let { op ->
                    (captured1 as nt.l0_2).f(workspace, op)
                })
                val family = e6_2.n((captured2 as r1_2).e?.let { ct ->
                    (captured1 as nt.l0_2).f(workspace, ct)
                })
                // h7.d_2.q takes all six states; a non-null result becomes ju.y_2, and only a null
                // result reaches the casts of each state to ju.z_2 below.
                val aggregated = h7.d_2.q(arrayOf<ju.a0_2>(residency, span, family, ju.z_2(Unit), ju.z_2(Unit), ju.z_2(Unit)))

                return aggregated?.let { ju.y_2(it) } ?: run{
                    ju.z_2(nt.v((captured2 as r1_2).a.b, (captured2 as r1_2).b,
                        (residency as ju.z_2).a as nt.b0_2, (span as ju.z_2).a as nt.b0_2?,
                        (family as ju.z_2).a as nt.b0_2?))
                }
            }
            15 -> {
                val execCtx = p1 as nt.e0_2
                // A success is rewrapped as nt.w_2; case 16 does the same with nt.c0_2 over
                // w5_2.a.
                when (val state = (captured1 as nt.l0_2).f(execCtx, (captured2 as b2_2).a)) {
                    is ju.z_2 -> ju.z_2(nt.w_2(state.a as nt.b0_2))
                    is ju.y_2 -> state
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            16 -> {
                val execCtx = p1 as nt.e0_2
                when (val state = (captured1 as nt.l0_2).f(execCtx, (captured2 as w5_2).a)) {
                    is ju.z_2 -> ju.z_2(nt.c0_2(state.a as nt.b0_2))
                    is ju.y_2 -> state
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            17 -> {
                val execCtx = p1 as nt.e0_2

                // execCtx.n is set to 0 before resolving, whatever an earlier call left there.
                execCtx.n = 0

                val resolved = (captured1 as nt.l0_2).f(execCtx, (captured2 as z5_2).c)
                when (resolved) {
                    is ju.z_2 -> {
                        val kind = resolved.a as nt.b0_2
                        val lhs = (captured2 as z5_2).a
                        val rhs = (captured2 as z5_2).b
                        // The new nt.m0_2 takes base, spacing, wrapWidth and alignment from
                        // execCtx fields e to h, and the other values from z5_2.
                        val base = execCtx.e
                        val dir = (captured2 as z5_2).d
                        val spacing = execCtx.f
                        val wrapWidth = execCtx.g
                        val alignment = execCtx.h
                        ju.z_2(nt.m0_2(
                            lhs,
                            rhs,
                            kind,
                            base,
                            dir,
                            spacing,
                            wrapWidth,
                            alignment,
                        ))
                    }
                    is ju.y_2 -> resolved
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            18 -> {
                val execCtx = p1 as nt.e0_2

                // Variations are resolved through execCtx.g with a case 20 ActionLambda over
                // r6_2.k.
                val variationsState = execCtx.g(
                    null,
                    null,
                    ActionLambda(20, (captured2 as r6_2).k, captured1 as nt.l0_2)
                ) as ju.a0_2

                when (variationsState) {
                    is ju.z_2 -> {
                        val variations = variationsState.a as p0_2
                        val defaultVariantId = (captured2 as r6_2).m
                        val variantSlice = (captured2 as r6_2).l

                        // A non-blank default id moves execCtx.n to the index of the first i6_2
                        // whose a matches it; a null, blank or unmatched id leaves n as it is.
                        defaultVariantId
                            ?.takeIf { it.isNotBlank() }
                            ?.let { id ->
                                val idx = variantSlice.indexOfFirst { (it as i6_2).a == id }
                                if (idx != -1) {
                                    execCtx.n = idx
                                }
                            }

                        // Errors from u5_2.C are rewrapped as a ju.y_2 of a ju.d_2 with an empty
                        // rest list; a state that is neither success nor error makes invoke return
                        // null.
                        val overridesState = u5_2.C(
                            (captured2 as r6_2).n,
                            (captured1 as nt.l0_2).f,
                            i0_2(captured1 as nt.l0_2, 3)
                        ).let { defaultsState ->
                            when (defaultsState) {
                                is ju.z_2 -> defaultsState
                                is ju.y_2 -> ju.y_2(ju.d_2(defaultsState.a as gu.w_2, listOf<gu.w_2>()))
                                else -> {
                                    uc.h_2.d()
                                    return null
                                }
                            }
                        }

                        var variationTable: ju.a0_2 = e6_2.i(v5.k(variantSlice), ju.d_2(gu.t_2, listOf<gu.t_2>()))
                        if (variationTable is ju.z_2) {
                            val slice = variationTable.a as ju.d_2
                            // Each entry of the slice is mapped by v1_2 together with its index,
                            // using the resolved variations and execCtx.
                            val variantMapper = v1_2(captured1 as nt.l0_2, execCtx, variations, 9)
                            val mapped = slice.a.mapIndexed { index, item -> variantMapper.invoke(index, item) }
                            // Keep successes only while no error has been seen; gather every error
                            val successes = ArrayList<Any?>()
                            val failures = ArrayList<Any?>()
                            // For states success A, error [e1], success B, successes holds only A
                            // and failures holds e1; B is dropped because it comes after an error.
                            for (itemState in mapped as List<ju.a0_2>) {
                                if (itemState is ju.z_2) {
                                    if (failures.isEmpty()) {
                                        successes.add(itemState.a)
                                    }
                                    continue
                                }
                                if (itemState is ju.y_2) {
                                    failures.addAll(itemState.a as Collection<Any?>)
                                }
                            }
                            val errors = v5.k(failures)
                            variationTable = if (errors != null) ju.y_2(errors) else ju.z_2(successes)
                            if (variationTable is ju.z_2) {
                                variationTable = ju.z_2(v5.k(variationTable.a as List<Any?>)!!)
                            } else if (variationTable !is ju.y_2) {
                                uc.h_2.d()
                                return null
                            }
                        } else if (variationTable !is ju.y_2) {
                            uc.h_2.d()
                            return null
                        }

                        // toggles come from l0_2.c over r6_2.g and f, and the journal state and
                        // flags from jt.w_2 over the optional r6_2.i and j, with e6_2.n applied to
                        // each possibly null result.
                        val toggles = (captured1 as nt.l0_2).c((captured2 as r6_2).g, (captured2 as r6_2).f)
                        val journalState = e6_2.n((captured2 as r6_2).i?.let { jt.w_2.h(it, (captured1 as nt.l0_2).b) })
                        val flags = e6_2.n((captured2 as r6_2).j?.let { jt.w_2.m(it, (captured1 as nt.l0_2).b) })
                        // Errors collected by h7.d_2.q across the six states become one ju.y_2;
                        // otherwise s0_2 is built, with a null r6_2.b taken as true and a null
                        // r6_2.h replaced by nt.l0_2.g.
                        h7.d_2.q(arrayOf<ju.a0_2>(overridesState, variationTable, toggles, journalState, flags, ju.z_2(Unit)))?.let { ju.y_2(it) } ?: ju.z_2(
                            s0_2(
                            (captured2 as r6_2).b ?: true,
                            (captured2 as r6_2).c,
                            c6_2.j((captured2 as r6_2).d, true),
                            c6_2.j((captured2 as r6_2).e, true),
                            (toggles as ju.z_2).a as jt.h_2,
                            (captured2 as r6_2).h ?: nt.l0_2.g,
                            (journalState as ju.z_2).a as jt.j_2?,
                            (flags as ju.z_2).a as jt.d0_2?,
                            variations,
                            (variationTable as ju.z_2).a as ju.d_2,
                            (overridesState as ju.z_2).a as List<*>,
                            (captured2 as r6_2).o,
                        ))
                    }
                    is ju.y_2 -> variationsState
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            19 -> {
                val execCtx = p1 as nt.e0_2
                // Resolves i6_2.c and pairs a success with i6_2.a in an r0_2.
                when (val residency = (captured1 as nt.l0_2).f(execCtx, (captured2 as i6_2).c)) {
                    is ju.z_2 -> ju.z_2(r0_2((captured2 as i6_2).a, residency.a as nt.b0_2))
                    is ju.y_2 -> residency
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            20 -> {
                val execCtx = p1 as nt.e0_2

                // An l6_2 check wraps the resolved value in nt.n0_2 and a p6_2 check wraps it in
                // nt.o0_2; any other q6_2 type yields null after uc.h_2.d.
                when (val checksState = (captured1 as q6_2)) {
                    is l6_2 -> {
                        when (val variationsState = (captured2 as nt.l0_2).f(execCtx, checksState.a)) {
                            is ju.z_2 -> {
                                ju.z_2(nt.n0_2(variationsState.a as nt.b0_2))
                            }
                            is ju.y_2 -> variationsState
                            else -> {
                                uc.h_2.d()
                                null
                            }
                        }

                    }
                    is p6_2 -> {
                        when (val variationsState = (captured2 as nt.l0_2).f(execCtx, checksState.a)) {
                            is ju.z_2 -> { ju.z_2(nt.o0_2(variationsState.a as nt.b0_2) ) }
                            is ju.y_2 -> variationsState
                            else -> {
                                uc.h_2.d()
                                null
                            }
                        }
                    }
                    else -> {
                        uc.h_2.d()
                        null
                    }
                }
            }
            21 -> {
                val incomingId2 = p1 as UUID?
                if (incomingId2 == null) {
                    val genUUID = UUID.randomUUID()
                    (captured1 as je.a_2).f(genUUID, fd.b_2(19))
                    (captured2 as ge.d_2).p(genUUID)
                } else {
                    (captured2 as ge.d_2).p(incomingId2)
                }
                Unit
            }
            22 -> {
                val drawScope = (p1 as f1_2)
                val o = captured1 as d4.o_2
                val nodeCoords = captured2 as List<q0_2>
                val nodes = o.d
                // nodes is filled only while empty, from the children of o.a.r0 whose g0 is a
                // q0_2; a non-empty map is used as it stands.
                if (nodes.isEmpty()) {
                    val t = o.a.r0
                    var i = 0
                    val children = t
                    val size = children.size
                    while (i < size) {
                        val c = children[i] as l4.d_2
                        val g0 = c.g0
                        if (g0 is q0_2) {
                            val nodeCustomData = c.j
                            val state: l4.d_2? = nodeCustomData.a
                            // When nodeCustomData.a holds a state, b and c are refreshed from its
                            // s() and t() and a(state.j) is called before the entry is stored.
                            if (state != null) {
                                nodeCustomData.b = state.s()
                                nodeCustomData.c = state.t()
                                nodeCustomData.a(state.j)
                            }
                            val key: q0_2 = g0
                            nodes[key] = i4.k_2(nodeCustomData)
                        }
                        ++i
                    }
                }
                val elements = nodeCoords
                val size = elements.size
                for (i in 0 until size) {
                    val nc = elements[i]
                    // Fall back to a node with the same layout id when this exact one is unknown
                    val node = if (!nodes.containsKey(nc)) {
                        nodes.keys.firstOrNull { k ->
                            x2.a0_2.j(k) != null &&
                                x2.a0_2.j(k) == x2.a0_2.j(nc)
                        } ?: continue
                    } else {
                        nc
                    }
                    // A node missing from nodes or from o.b ends the whole loop, while an item
                    // with no layout-id match only skips to the next item.
                    val customData = nodes[node] ?: break
                    val coords = o.b[node] ?: break
                    // Known nodes are drawn at their stored coordinates; a substituted node is
                    // measured by nc.E with fixed constraints of exactly coords.a by coords.b, and
                    // that result is drawn.
                    if (nodes.containsKey(nc)) {
                        vs.a_2.i(drawScope, coords, customData)
                    } else {
                        val width = coords.a
                        val height = coords.b
                        // Negative width or height is reported through x3.i_2.a before the
                        // constraints are built.
                        if (!(width >= 0 && height >= 0)) {
                            x3.i_2.a("width and height must be >= 0")
                        }
                        val constraints = x3.b_2.h(width, width, height, height)
                        vs.a_2.i(drawScope, nc.E(constraints), customData)
                    }
                }
                Unit
            }
            23 -> {
                val constraints = p1 as d4.b_2
                // The current value of qt.d_2.l is read as a Number and passed as an Int, with the
                // fixed argument 4.
                yb.c_2.r(
                    constraints.e,
                    (captured1 as d4.c_2).f,
                    ((captured2 as qt.d_2).l.value as Number).toInt(),
                    4,
                )
                d4.b_2.a(constraints, (captured1 as d4.c_2).c, constraints.c.e, 0.0f, 60)
                val string: String = "preferWrap"
                // The entries of d4.b_2.j at indices 0 and 1 each get a d4.k_2 with a null first
                // argument and the text preferWrap.
                constraints.h.a(d4.b_2.j[0], d4.k_2(null, string))
                val string2: String = "preferWrap"
                constraints.i.a(d4.b_2.j[1], d4.k_2(null, string2))
                Unit
            }
            24 -> {
                val t = p1 as Sequence<*>
                val callback = captured1 as (Any?) -> Any?
                val i = captured2 as yb.i_2
                // Sequence.map is lazy, so qu.e_2 runs on each element only as the callback
                // iterates the sequence.
                callback.invoke(t.map(qu.e_2(i, 1)))
                Unit
            }
            25 -> {
                (captured1 as ((Any?) -> Any?)?)?.invoke(b4_2(captured2 as g2_2))
                Unit
            }
            26 -> {
                // The optional two-argument callback receives the captured n0_2 first and the
                // incoming result second.
                val resultInfo = p1 as rq.t_2
                (captured1 as ((Any?, Any?) -> Any?)?)?.invoke(
                    captured2 as `is`.n0_2?,
                    resultInfo
                )
                Unit
            }
            27 -> {
                // The id is stored in i3_2.L0 before the ll.d_2 callback receives it.
                val incomingId = p1 as String
                (captured1 as i3_2)
                    .L0 = incomingId
                ((captured2 as ll.d_2)
                    .b as (String) -> Any?).invoke(incomingId)
                Unit
            }
            28 -> {
                // A non-null g2_2 goes straight to the k8.c_2 callback; a null one starts the
                // refresh steps on the captured i3_2 instead.
                when (val customerInfo = p1 as g2_2?) {
                    null -> {
                        val o = captured2 as i3_2
                        // The state replacement through o.q runs while holding o's monitor; the
                        // calls after it run outside the lock.
                        synchronized(o) {
                            o.q(
                                k3_2.a(o.v.a(), null, Collections.emptyMap(), false, 29),
                            )
                        }
                        // appUserId and info are read only after the locked update has finished.
                        val appUserId = o.e.h()
                        val info = o.v.a().c
                        o.X
                            .i(info, appUserId, mr.u_2.IdentityChange, false)
                        // The captured k8.c_2 is handed to o.h.e and is not called directly in
                        // this path.
                        o.h.e(
                            appUserId,
                            rq.i_2.FETCH_CURRENT,
                            info,
                            o.h(),
                            false,
                            captured1 as k8.c_2,
                        )
                        o.r.d(
                            appUserId,
                            info,
                            null,
                            null,
                        )
                        o.H
                            .dataChanged()
                    }
                    else -> {
                        (captured1 as k8.c_2).a(customerInfo)
                    }
                }
                Unit
            }
            else -> {
                // Every caseId not matched above lands here, with p1 taken as the error to report.
                val error = p1 as g2_2
                val purchases = captured1 as i3_2
                val intent = cr.f0_2.GOOGLE_ERROR
                val message = cr.h0_2(intent, error, 4)
                // The log level comes from the switch-map entry for the fixed GOOGLE_ERROR intent:
                // four groups map to debug, error, warn and info, and any other value logs
                // nothing.
                when (cr.i0_2.`$SwitchMap$cr$f0_2`[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = t0_2.DEBUG
                        val logger = cr.y_2.b
                        // A message is written only when the configured level in cr.o_2.a is at or
                        // below the chosen level, and message.invoke() builds the text only in
                        // that case.
                        if (cr.o_2.a.compareTo(level) <= 0) {
                            logger.f(rh.p6_2.h(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    2, 6, 12, 14 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = t0_2.WARN
                        val logger = cr.y_2.b
                        if (cr.o_2.a.compareTo(level) <= 0) {
                            logger.b(rh.p6_2.h(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    4, 7 -> {
                        val level = t0_2.INFO
                        val logger = cr.y_2.b
                        if (cr.o_2.a.compareTo(level) <= 0) {
                            logger.m(rh.p6_2.h(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    else -> {}
                }
                // After logging, j and i run on purchases before f receives the hs.a_2 and the
                // error.
                purchases.j()
                purchases.i()
                purchases.f(captured2 as hs.a_2, error)
                Unit
            }
        }
    }
}
