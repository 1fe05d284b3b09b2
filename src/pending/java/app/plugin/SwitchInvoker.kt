/*
 * Packs many unrelated zero-argument actions into one callable: kind selects a branch of invoke,
 * and first, second and third are that branch's inputs. Each branch casts its inputs unchecked, so
 * callers must pair every kind with arguments of the matching types or invoke throws
 * ClassCastException. Most branches return Unit, kind 4 returns true, and several return the value
 * of their last call.
 */
package app.plugin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.home.data.SuggestedArticle
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.PoweredBy
import java.util.concurrent.atomic.AtomicInteger

class SwitchInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Builds the kind-10 action from its three typed inputs.
     */
    constructor(first: k1.g0_2, second: o1.a_2, third: n1.g_2, unused: k1.t0_2) :
        this(first, second, third, 10)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val wrapper = first as aq.k_2
                val config = second as hq.c_2
                val result = third as MethodResultCallback
                try {
                    val recorder = wrapper.h
                    val callback = a1.e_2(1, result, wrapper)
                    // When recorder.e is set, config and callback go into a b.k_2 object handed to
                    // recorder.b with false; otherwise recorder.a receives them directly.
                    if (recorder.e != null) {
                        recorder.b(b.k_2(recorder, config, callback, 21), false)
                    } else {
                        recorder.a(config, callback)
                    }
                } catch (e: Exception) {
                    aq.k_2.a(result, e)
                }
                Unit
            }
            // Logs the suggestion click under the article id before starting the article screen
            // with extras that name the search-browse card as its source.
            1 -> {
                val tracker = first as MetricTracker
                val suggestedArticle = second as SuggestedArticle
                val context = third as Context
                tracker.clickedArticleSuggestion(suggestedArticle.id)
                val intent = Intent(context, IntercomArticleActivity::class.java)
                intent.setFlags(268435456)
                intent.putExtra("ARTICLE_ID", suggestedArticle.id)
                intent.putExtra("METRIC_PLACE", "search_browse_card")
                intent.putExtra("IS_FROM_SEARCH_BROWSE", true)
                intent.putExtra("SHOULD_HIDE_REACTIONS", false)
                context.startActivity(intent)
                Unit
            }
            // Each pass checks the entry at the end of node.t's vector: null bounds count as
            // fitting, and otherwise T0 decides. A fitting entry is taken with l(c - 1) and its
            // continuation is resumed with Unit. The loop stops at the first end entry that does
            // not fit, or when c is 0.
            2 -> {
                val node = first as f0.h_2
                val layout = second as f0.k3_2
                val density = third as f0.c_2
                val requests = node.t
                while (true) {
                    val vector = requests.b as l1.e_2<*>
                    var size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        c5.b_2.q("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (vector.a[size] as f0.f_2).a.invoke() as g2.c_2?
                    val fits = if (bounds == null) true else f0.h_2.T0(node, bounds, 0L, 0L, 3)
                    if (!fits) {
                        break
                    }
                    val pending = requests.b as l1.e_2<*>
                    (pending.l(pending.c - 1) as f0.f_2).b.resumeWith(Result.success(Unit))
                }
                // Unlike queued entries, null bounds here leave u set; it is cleared only when s
                // yields bounds that pass T0.
                if (node.u) {
                    val bounds = node.s.invoke() as g2.c_2?
                    if (bounds != null && f0.h_2.T0(node, bounds, 0L, 0L, 3)) {
                        node.u = false
                    }
                }
                // layout.e is computed only after the queue and flag above are settled.
                layout.e = f0.h_2.R0(node, density, 0L)
                Unit
            }
            // The two strings from f10.m_2.f are parsed as the two integers of the new value. An
            // existing e10.a_2 is passed through its b helper with them; any other value becomes a
            // fresh e10.a_2 whose first field is -1. A non-numeric string makes parseInt throw
            // NumberFormatException.
            3 -> {
                val pickerState = first as g1.qa_2
                val value = second as e10.u_2
                val onChange = third as (Any?) -> Any?
                val values = f10.m_2.f(pickerState.g(), pickerState.c())
                onChange(
                    if (value is e10.a_2) {
                        e10.a_2.b(
                            value,
                            0L,
                            Integer.parseInt(values[0] as String),
                            Integer.parseInt(values[1] as String),
                            1,
                        )
                    } else {
                        e10.a_2(-1L, Integer.parseInt(values[0] as String), Integer.parseInt(values[1] as String))
                    },
                )
                Unit
            }
            4 -> {
                val sheetState = first as g1.i8_2
                val scope = second as s50.b0_2
                val target = third as g1.i8_2
                // The launch happens only if d.d accepts Expanded; the branch returns true either
                // way.
                if (sheetState.d.d.invoke(g1.j8_2.Expanded) as Boolean) {
                    s50.d0_2.B(scope, null, null, g1.j6_2(target, null, 6), 3)
                }
                true
            }
            5 -> {
                val anchor = first as g1.n_2
                val density = second as x3.c_2
                val rect = third as MutableState<*>
                val offset = g1.oa_2.q(anchor)
                // The offset packs two Float bit patterns into one Long, x in the high 32 bits and
                // y in the low 32; each half is converted by j0 and repacked the same way.
                val x = density.j0(Float.fromBits((offset shr 32).toInt()))
                val y = density.j0(Float.fromBits((offset and 0xffffffffL).toInt()))
                // Masking y drops the sign-extended upper bits of its raw value, so a negative y
                // cannot overwrite the x half.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                (rect.value as g2.c_2).a(packed)
            }
            6 -> {
                val onEvent = first as (Any?) -> Any?
                val url = second as String
                val isUrlOpening = third as MutableState<Boolean>
                // The event goes out before the flag is cleared, so isUrlOpening is still true
                // while onEvent runs.
                onEvent(e10.t_2(url))
                isUrlOpening.value = false
                Unit
            }
            7 -> {
                val tooltipState = first as g1.za_2
                val scope = second as s50.b0_2
                val active = third as MutableState<Boolean>
                // Without b() returning true, nothing is launched and active keeps its value.
                if (tooltipState.b()) {
                    s50.d0_2.B(scope, null, null, ai.h_2(14, tooltipState, null), 3)
                    active.value = false
                }
                Unit
            }
            8 -> {
                val recorder = first as iq.e_2
                val request = second as iq.d_2
                val callback = third as a1.e_2
                // Only the request still held in recorder.e is started; a stale one just calls
                // back with null.
                if (recorder.e != request) {
                    callback.invoke(null)
                } else {
                    try {
                        val state = request.a.start()
                        val previous = request.b
                        // A change in any of c, d or b compared with the previous state posts an
                        // a10.b_2 update through lq.a_2.a; the new state is then stored and passed
                        // on.
                        if (state.c != previous.c || state.d != previous.d || state.b != previous.b) {
                            val wrapper = recorder.c.b as aq.k_2
                            lq.a_2.a(a10.b_2(5, wrapper, state))
                        }
                        request.b = state
                        recorder.a.a(state)
                        recorder.d(request, hq.d_2.RECORD)
                    } catch (e: Exception) {
                        // Clearing e first stops the failed request from counting as current. The
                        // callback is then reached through the iq.c_2 wrapper carrying the
                        // exception, not through the plain null call.
                        recorder.e = null
                        iq.e_2.c(recorder, request, false, null, iq.c_2(1, callback, e), 6)
                        return Unit
                    }
                    callback.invoke(null)
                }
                Unit
            }
            9 -> {
                val action = first as () -> Any?
                val coroutineScope = second as s50.b0_2
                val state = third as MutableState<*>
                // The launch is made only after action returns.
                action()
                s50.d0_2.B(coroutineScope, null, null, h00.o_2(state, null, 2), 3)
                Unit
            }
            10 -> {
                val composer = first as k1.g0_2
                val block = second as o1.a_2
                val slotHolder = third as n1.g_2
                // Each field is saved just before it is replaced and restored by the finally at
                // the same nesting depth. Restoration therefore runs innermost first: writer.e,
                // then G, o and v, then writer.b.
                val writer = composer.M
                val previousBlock = writer.b
                try {
                    writer.b = block
                    val previousHolder = composer.G
                    val previousO = composer.o
                    val previousV = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slotHolder
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            // always throws; the previous state is restored on the way out
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.G = previousHolder
                        composer.o = previousO
                        composer.v = previousV
                    }
                } finally {
                    writer.b = previousBlock
                }
            }
            11 -> {
                val onClick = first as (Any?) -> Any?
                val indicator = second as hz.r1_2
                val onRender = third as (Any?) -> Any?
                onClick(indicator)
                // The indicator reaches onClick before onRender gets the value vl.f8_2.i derives
                // from it.
                onRender(vl.f8_2.i(indicator, false))
                Unit
            }
            12 -> {
                val itemState = first as k1.w_2<*>
                val slotTable = second as l0.v
                val insertTable = third as l0.b_2
                val node = itemState.value as l0.g_2
                // The provider combines slotTable's current e.f value with the node held in
                // itemState; the l0.h_2 built from them is the branch's value.
                val provider = a8.p_2(slotTable.e.f.value as g30.f_2, node)
                l0.h_2(slotTable, node, insertTable, provider)
            }
            13 -> {
                val onEvent = first as (Any?) -> Any?
                val poweredBy = second as PoweredBy
                val context = third as Context
                onEvent(fz.c_2.b)
                x10.n_2.a(poweredBy.linkUrl, context, rx.x_2.a().j.b(), false)
                Unit
            }
            14 -> {
                val onClear = first as () -> Any?
                val onPrimaryTextClick = second as (Any?) -> Any?
                val textFieldValue = third as MutableState<Any?>
                // The order is onClear, then the new text field value from q3.v, then the lz.j_2.a
                // event.
                onClear()
                textFieldValue.value = q3.v("", 0L, 6)
                onPrimaryTextClick(lz.j_2.a)
                Unit
            }
            15 -> {
                val viewModel = first as o00.c_2
                val activeMedia = second as l00.a_2
                val context = third as Context
                val media = activeMedia.a.get(activeMedia.b) as k00.j_2
                val job = viewModel.c
                // A job in c that is still active blocks a new start, so repeated triggers while
                // one runs are ignored.
                val isDownloading = job != null && job.isActive
                if (media is k00.i_2 && !isDownloading) {
                    Toast.makeText(context, (viewModel.d.value as l00.a_2).g, 0).show()
                    val mime = media.a(context)
                    // p50.m_2.I tests the MIME type against "image" and then "video". A match
                    // selects mode 1 or 2 for o00.a_2, and anything else gets mode 0. The launched
                    // job is kept in c for the next check.
                    if (p50.m_2.I(mime, "image", false)) {
                        viewModel.c = s50.d0_2.B(
                            androidx.lifecycle.w0_2.h(viewModel),
                            z50.d_2.c,
                            null,
                            o00.a_2(viewModel, media, context, null, 1),
                            2,
                        )
                    } else if (p50.m_2.I(mime, "video", false)) {
                        viewModel.c = s50.d0_2.B(
                            androidx.lifecycle.w0_2.h(viewModel),
                            z50.d_2.c,
                            null,
                            o00.a_2(viewModel, media, context, null, 2),
                            2,
                        )
                    } else {
                        viewModel.c = s50.d0_2.B(
                            androidx.lifecycle.w0_2.h(viewModel),
                            z50.d_2.c,
                            null,
                            o00.a_2(viewModel, media, context, null, 0),
                            2,
                        )
                    }
                }
                Unit
            }
            16 -> {
                val onGranted = first as () -> Any?
                val context = second as Context
                val permissionLauncher = third as j.k_2
                // From API 29 onGranted runs without a check; on older versions it runs only if
                // the permission is already granted, and otherwise the launcher is asked for it
                // instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    onGranted()
                } else if (d3.b_2.d(context, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    onGranted()
                } else {
                    permissionLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                Unit
            }
            17 -> {
                val anchor = first as n1.b_2?
                val pageData = second as n1.k_2
                val itemProvider = third as o1.j0_2
                if (anchor != null) {
                    // The offset passed to pageData.a is the anchor's position from c minus t.
                    pageData.a(pageData.c(anchor) - pageData.t)
                }
                val currentPage = vl.n6_2.j(pageData, null, pageData.t, null)
                val lastItem = n20.m_2.h0(currentPage) as z1.b_2?
                val lastKey: Int? = if (lastItem != null) lastItem.b else null
                var items = itemProvider.R(lastKey)
                // When the page's last item has a key and the provider returns items for it, the
                // item chosen by n20.m_2.X is rebuilt as a z1.b_2 from its a field, null and that
                // key. It is then combined with the rest before joining the current page.
                if (lastKey != null && !items.isEmpty()) {
                    val head = n20.m_2.X(items) as z1.b_2
                    val rest = n20.m_2.T(1, items)
                    items = n20.m_2.m0(n20.n_2.s(z1.b_2(head.a, null, lastKey)), rest)
                }
                z1.a_2(n20.m_2.m0(currentPage, items), itemProvider.d0())
            }
            18 -> {
                val contentState = first as MutableState<*>
                val callbackState = second as MutableState<*>
                // Both states are read at call time; count must yield a Number, which is narrowed
                // to Int.
                val count = third as () -> Any?
                p0.o_2(
                    contentState.value as a30.r_2,
                    callbackState.value as (Any?) -> Any?,
                    (count() as Number).toInt(),
                )
            }
            19 -> {
                val node = first as q0.g_2
                val rect = q0.g_2.R0(node, second as z2.i1_2, third as e3.b_2)
                // A null rect from R0 makes the branch return null without touching the requester.
                if (rect != null) {
                    val requester = node.o
                    if (x3.l_2.a(requester.v, f0.i_2.a)) {
                        i0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor with the sign bits negates both packed components
                    rect.i(requester.V0(rect, requester.S0(), 0L) xor -0x7FFFFFFF80000000L)
                } else {
                    null
                }
            }
            20 -> {
                val state = first as u1.b_2
                val holder = second as tt.l1_2
                val captured = third as kotlin.jvm.internal.w_2
                // Calls state.a() first. If another thread changes the counter between get and
                // compareAndSet, the loop retries. For example, with expected 2 and a counter of
                // (2 shl 27) + 5, the result is (2 shl 27) + 4; if those bits held 3, the same
                // value is written back and the loop exits.
                state.a()
                val counter: AtomicInteger = holder.d as u1.a_2
                val expected = captured.a
                var current: Int
                // decrements only while bits 27-30 still hold the captured value
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
                Unit
            }

            21 -> {
                val teamState = first as hy.v
                uz.e_2.b(second as View, third as Context, teamState)
                Unit
            }

            else -> {
                // Every kind not matched above lands here. z00.a0_2 receives coroutineScope as an
                // argument but is launched on viewModel.b in the scope from
                // androidx.lifecycle.w0_2.h(viewModel), not in coroutineScope.
                val viewModel = first as z00.b0_2
                val survey = second as z00.l_2
                val coroutineScope = third as s50.b0_2
                s50.d0_2.B(
                    androidx.lifecycle.w0_2.h(viewModel),
                    viewModel.b,
                    null,
                    z00.a0_2(survey, viewModel, coroutineScope, null),
                    2,
                )
                Unit
            }
        }
    }
}
