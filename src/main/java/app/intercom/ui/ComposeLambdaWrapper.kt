/*
 * Implements a three-argument function whose invoke runs one of twenty bodies chosen by mIdx: each
 * value from 0 to 18 has its own branch, and every other value goes to the last one. Every body
 * casts p2 to k1.g0_2 and casts mCapture to the single type that body expects, so a wrapper built
 * with a mismatched index and capture throws ClassCastException on its first call. Most bodies
 * first test the change bits in p3 and then either call composer.V() or draw their content. Body 4
 * and the last branch skip that test and always build their result. Body 4 returns the value from
 * h2.f0_2.u, body 6 can return null, and all other paths return Unit.
 */
package app.intercom.ui

import app.intercom.ui.b1_2
import ai.ixtalia.android.R
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch2.a2_2
import g1.i5_2
import g1.l3_2
import g1.m3_2
import g1.n7_2
import g1.p7_2
import g1.w9_2
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.InlineSource
import j0.c2_2
import j0.q1_2
import j0.z1_2
import vl.b5_2
import vl.d5_2
import vl.j5_2
import app.util5.k5_2
import vl.p6_2
import vl.t5_2

// Several composable lambda bodies share this class; mIdx selects the body and
// mCapture holds the single value that body captured.
class ComposeLambdaWrapper(@JvmField val mCapture: Any?, @JvmField val mIdx: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The unchecked casts are the ones to function types, whose parameter and result types are not
     * checked at run time, so a wrong shape only fails when the function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch reads p1, p2 and p3 in the same positions. How p1 is used and what mCapture
        // must be depend on the branch, so a caller has to pair each index with its matching
        // capture type.
        return when (mIdx) {
            0 -> {
                p1 as String
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, which is bit 1 plus bit 16. With changed = 16 the masked value is
                // 16, so composer.E() decides whether V() runs. With changed = 17 or 0 the masked
                // value is 17 or 0, so the content is always drawn.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Only dataSourceIndex is read from the captured InlineSource. The remaining
                    // arguments are fixed at null, 0L and 0.
                    b1_2.a((mCapture as InlineSource).dataSourceIndex, null, 0L, composer, 0)
                }
                Unit
            }

            1 -> {
                p1 as j0.y_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The capture is cast to a nullable m3_2, so a null capture is passed on
                    // unchanged rather than failing the cast.
                    l3_2.b(mCapture as m3_2?, j0.c_2.z(a2.n_2.a, 16), null, null, null, null, false, null, composer, 48)
                }
                Unit
            }

            2 -> {
                val scope = p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When neither bit 2 nor bit 4 is set, the scope's own change state is folded into
                // dirty: 4 if composer.f(scope) returns true, 2 if it returns false. For example,
                // changed = 16 with f returning false gives dirty = 18.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                // 0x13 is 19, which is bits 1, 2 and 16. dirty = 18 masks to 18, so V() is
                // allowed. dirty = 20 masks to 16 and dirty = 19 masks to 19, so both of those
                // draw the content.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // The modifier comes from the scope itself, so it reflects the scope that was
                    // passed in p1.
                    val modifier = l0.b_2.a(scope)
                    p6_2.c((mCapture as f00.f_2).b, modifier, composer, 0)
                }
                Unit
            }

            3 -> {
                p1 as i1.c1_2?
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // This uses the two-argument S call instead of E(). When it returns true, the
                // captured two-argument lambda is run with composer and 0. When it returns false,
                // V() is called. changed = 16 passes 0 and false, and changed = 17 passes 1 and
                // true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    (mCapture as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }

            4 -> {
                val modifier = p1 as a2.q?
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                // Nothing here checks the change bits; p3 is cast and thrown away. The b0 opened
                // here is closed by the p(false) just before the result is returned.
                composer.b0(-1498516085)
                val spatialSpec = p7_2.B(j1.x_2.FastSpatial, composer)
                val effectsSpec = p7_2.B(j1.x_2.FastEffects, composer)
                val transition = mCapture as a2_2
                val converter = b0.f_2.k
                val targetState = transition.d
                // The current state comes from transition.a.o0() and the target from
                // transition.d.value. Both must be Boolean or the cast throws.
                val isCurrentVisible = transition.a.o0() as Boolean
                composer.b0(-1553362193)
                // A visible state maps to scale 1.0 and a hidden one to 0.8. Going from hidden to
                // visible, for example, animates from 0.8 to 1.0.
                val initialScale = if (isCurrentVisible) 1.0f else 0.8f
                composer.p(false)
                val isTargetVisible = targetState.value as Boolean
                composer.b0(-1553362193)
                val targetScale = if (isTargetVisible) 1.0f else 0.8f
                composer.p(false)
                transition.f()
                composer.b0(386845748)
                composer.p(false)
                // The scale uses spatialSpec. The alpha below uses effectsSpec, so the two values
                // can follow different timings over the same transition.
                val scale = b0.f_2.p(transition, initialScale, targetScale, spatialSpec, converter, composer, 196608)
                val isCurrentShown = transition.a.o0() as Boolean
                composer.b0(2073045083)
                // Alpha maps visible to 1.0 and hidden to 0.0, so a hidden to visible change fades
                // from 0 to 1.
                val initialAlpha = if (isCurrentShown) 1.0f else 0.0f
                composer.p(false)
                val isTargetShown = targetState.value as Boolean
                composer.b0(2073045083)
                val targetAlpha = if (isTargetShown) 1.0f else 0.0f
                composer.p(false)
                transition.f()
                composer.b0(-281714272)
                composer.p(false)
                val alpha = b0.f_2.p(transition, initialAlpha, targetAlpha, effectsSpec, converter, composer, 196608)
                // The scale value is passed in both of the first two float positions, followed by
                // alpha and then 0.0f. Each value is read through .j.value as a Number.
                val result = h2.f0_2.u(
                    modifier, (scale.j.value as Number).toFloat(),
                    (scale.j.value as Number).toFloat(), (alpha.j.value as Number).toFloat(), 0.0f,
                    null, 131064
                )
                composer.p(false)
                result
            }

            5 -> {
                val paddingValues = p1 as q1_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                val activity = mCapture as IntercomArticleActivity
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // The state is read through k1.p_2.n from the n field of activity.E.value. An
                    // hy.s_2 state shows the loading drawable, hy.p_2 shows the article, hy.r_2
                    // shows the error view, and any other value reaches the throw further down.
                    val state = k1.p_2.n((activity.E.value as hy.o_2).n, composer, 0).value as hy.x_2?
                    if (state is hy.s_2) {
                        composer.b0(2087909018)
                        d5_2.a(
                            j0.c_2.y(a2.n_2.a, paddingValues),
                            R.drawable.intercom_article_webview_loading_state,
                            false, composer, 0, 4
                        )
                        composer.p(false)
                    } else {
                        // k1.j_2.a is the marker compared against what composer.P() returns.
                        // Seeing it means no value has been stored yet, so a new one is built and
                        // handed to composer.l0.
                        val empty = k1.j_2.a
                        if (state is hy.p_2) {
                            composer.b0(2088452727)
                            val scrollState = d0.o_2.p(composer)
                            val scrollModifier = d0.o_2.q(j0.c_2.y(a2.n_2.a, paddingValues), scrollState, true, true)
                                .h(j0.f2_2.c)
                            composer.b0(159743073)
                            val colors = composer.j(v10.g_2.a) as v10.f_2
                            composer.p(false)
                            val backgroundModifier = d0.o_2.h(scrollModifier, colors.g.a, h2.f0_2.b)
                            val measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                            // The node setup below feeds the key hash, local map and materialized
                            // modifier into the same five k1.p_2 calls used in branches 8 and 10.
                            // This node is closed by e.j_2.s near the end of the article branch.
                            val compositeKeyHash = composer.T.hashCode()
                            val localMap = composer.l()
                            val materialized = a2.a_2.c(backgroundModifier, composer)
                            val nodeFactory = z2.g_2.b
                            composer.f0()
                            // The field S chooses between k(nodeFactory) and o0(). Only one of the
                            // two runs on each call.
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.o0()
                            }
                            k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                            k1.p_2.D(z2.g_2.e, localMap, composer)
                            k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                            k1.p_2.z(z2.g_2.h, composer)
                            k1.p_2.D(z2.g_2.d, materialized, composer)
                            val reactionState = state.d
                            val articleUrl = state.a
                            // These three fixed headers go to the web view factory together with
                            // the article URL. Changing them changes what the request sends for
                            // every article.
                            val headers = mapOf(
                                "MobileClientDisplayType" to "AndroidIntercomHeaderless",
                                "MobileClient" to "AndroidIntercomWebView",
                                "MobileClientReactionsHidden" to "true",
                            )
                            composer.b0(-286526201)
                            // The factory is rebuilt when composer.h(activity) or
                            // composer.f(articleUrl) reports a change, or when nothing is stored
                            // yet. Otherwise the value stored earlier is reused.
                            val factoryInvalid = composer.h(activity) or composer.f(articleUrl)
                            var viewFactory: Any? = composer.P()
                            if (factoryInvalid || viewFactory === empty) {
                                viewFactory = b.k_2(activity, articleUrl, headers, 16)
                                composer.l0(viewFactory)
                            }
                            val factoryLambda = viewFactory as (Any?) -> Any?
                            var viewUpdate: Any? = u2.l_2.i(-286387111, composer, false)
                            if (viewUpdate === empty) {
                                viewUpdate = h00.d0_2(21)
                                composer.l0(viewUpdate)
                            }
                            val updateLambda = viewUpdate as (Any?) -> Any?
                            composer.p(false)
                            // The factory and update lambdas are passed in with a null second
                            // argument and the fixed flags 384 and 2.
                            a4.l_2.b(factoryLambda, null, updateLambda, composer, 384, 2)
                            // Reactions appear only when reactionComponentVisibility is 0. uz.e_2.a is drawn
                            // only inside that branch, and only when teamHelpVisibility is also 0.
                            val showReactions = reactionState.reactionComponentVisibility == 0
                            composer.b0(-286373239)
                            if (showReactions) {
                                val fillWidth = j0.f2_2.c(a2.n_2.a, 1.0f)
                                composer.b0(-286364825)
                                val firstInvalid = composer.h(activity)
                                var firstAction: Any? = composer.P()
                                if (firstInvalid || firstAction === empty) {
                                    // The three reaction callbacks differ only by the integer
                                    // given to hy.y_2: 3, 4 and 5, passed to ReactionRow in that
                                    // order. Each callback is rebuilt only when
                                    // composer.h(activity) reports a change or nothing is stored
                                    // yet.
                                    firstAction = hy.y_2(activity, 3)
                                    composer.l0(firstAction)
                                }
                                val firstCallback = firstAction as () -> Unit
                                composer.p(false)
                                composer.b0(-286358965)
                                val secondInvalid = composer.h(activity)
                                var secondAction: Any? = composer.P()
                                if (secondInvalid || secondAction === empty) {
                                    secondAction = hy.y_2(activity, 4)
                                    composer.l0(secondAction)
                                }
                                val secondCallback = secondAction as () -> Unit
                                composer.p(false)
                                composer.b0(-286353047)
                                val thirdInvalid = composer.h(activity)
                                var thirdAction: Any? = composer.P()
                                if (thirdInvalid || thirdAction === empty) {
                                    thirdAction = hy.y_2(activity, 5)
                                    composer.l0(thirdAction)
                                }
                                val thirdCallback = thirdAction as () -> Unit
                                composer.p(false)
                                // The full reactionState and the fill-width modifier go to
                                // ReactionRow along with the three cached callbacks.
                                events.InternalUtilsKt.ReactionRow(fillWidth, reactionState, firstCallback, secondCallback, thirdCallback, composer, 6)
                                if (reactionState.teamHelpVisibility == 0) {
                                    uz.e_2.a(state.e, false, null, composer, 0, 6)
                                }
                            }
                            // This closes the node opened by f0() for the article column; without
                            // it the node calls would be unbalanced.
                            e.j_2.s(composer, false, true, false)
                        } else {
                            // Any state other than hy.s_2, hy.p_2 or hy.r_2 ends here with the
                            // value returned by h7.d_2.h being thrown.
                            if (state !is hy.r_2) {
                                throw h7.d_2.h(344451014, composer, false)
                            }
                            composer.b0(2095391085)
                            // A value of 0 in state.b is the only case that adds a retry action.
                            // Any other value shows the error without one.
                            val showAction = state.b == 0
                            val modifier = j0.c_2.y(a2.n_2.a, paddingValues)
                            composer.b0(344697230)
                            val messageId = state.a
                            val errorState: az.p_2
                            if (showAction) {
                                composer.b0(344703479)
                                val retryInvalid = composer.h(activity)
                                var retryAction: Any? = composer.P()
                                if (retryInvalid || retryAction === empty) {
                                    retryAction = hy.y_2(activity, 6)
                                    composer.l0(retryAction)
                                }
                                val onRetry = retryAction as () -> Unit
                                composer.p(false)
                                // The retry path builds az.n_2 with the message id, null, the
                                // cached callback built from hy.y_2 code 6, and 13.
                                errorState = az.n_2(messageId, null, onRetry, 13)
                            } else {
                                // Without a retry action the error is built as az.o_2 with just
                                // the message id, null and 5.
                                errorState = az.o_2(messageId, null, 5)
                            }
                            composer.p(false)
                            b5_2.a(errorState, modifier, composer, 0)
                            composer.p(false)
                        }
                    }
                }
                Unit
            }

            6 -> {
                p1 as c2_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The load state comes from calling a() on the captured e10.k_2. e10.g_2.b
                    // draws n7_2.a at size 16, while e10.g_2.a, i_2, f_2 and h_2 draw nothing.
                    val loadState = (mCapture as e10.k_2).a()
                    if (loadState == e10.g_2.b) {
                        n7_2.a(j0.f2_2.l(a2.n_2.a, 16), 0L, 1, 0L, 0, 0.0f, composer, 390, 58)
                    } else if (loadState != e10.g_2.a && loadState !is e10.i_2
                        && loadState !is e10.f_2 && loadState !is e10.h_2
                    ) {
                        // Any other load state calls uc.h_2.d() and returns null. This is the only
                        // path in the class that returns null instead of Unit.
                        uc.h_2.d()
                        return null
                    }
                }
                Unit
            }

            7 -> {
                p1 as c2_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Only field e of the captured l00.a_2 is used, as the text. Every other
                    // argument is a fixed default.
                    w9_2.d(
                        (mCapture as l00.a_2).e, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 262142
                    )
                }
                Unit
            }

            8 -> {
                p1 as j0.y_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The column's modifier uses 16 of padding, and the title inside it adds 8
                    // more.
                    val paddedModifier = j0.c_2.z(a2.n_2.a, 16)
                    val block = mCapture as Block
                    val measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val nodeFactory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    val title: String = block.title
                    composer.b0(-989585502)
                    val typography = composer.j(v10.n_2.a) as v10.m_2
                    composer.p(false)
                    val titleStyle = typography.e
                    w9_2.d(
                        title, j0.c_2.z(a2.n_2.a, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        131068
                    )
                    // p(true) closes the node opened by f0() above. Dropping it would leave the
                    // column node open.
                    composer.p(true)
                }
                Unit
            }

            9 -> {
                p1 as j0.y_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = j0.c_2.A(a2.n_2.a, 16, 12)
                    // The text comes from field b of mz.y0_2. Its color is colors.h.a and its
                    // style is typography.f, and both are read from composer.j inside their own
                    // b0/p pairs.
                    val text = (mCapture as mz.y0_2).b
                    composer.b0(159743073)
                    val colors = composer.j(v10.g_2.a) as v10.f_2
                    composer.p(false)
                    val textColor = colors.h.a
                    composer.b0(-989585502)
                    val typography = composer.j(v10.n_2.a) as v10.m_2
                    composer.p(false)
                    val textStyle = typography.f
                    w9_2.d(text, modifier, textColor, 0L, null, 0L, w3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040)
                }
                Unit
            }

            10 -> {
                p1 as c2_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else if ((mCapture as m10.d_2).c) {
                    composer.b0(-265464223)
                    n7_2.a(j0.f2_2.l(a2.n_2.a, 24), 0L, 2, 0L, 0, 0.0f, composer, 390, 58)
                    composer.p(false)
                } else {
                    composer.b0(-265272736)
                    val verticalAlignment = a2.b_2.k
                    // The row's policy uses j0.j_2.a with vertical alignment a2.b_2.k. The node
                    // setup that follows matches the one in branches 5 and 8.
                    val rowPolicy = z1_2.a(j0.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(a2.n_2.a, composer)
                    val nodeFactory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, rowPolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, compositeKeyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    val label = k5_2.u(R.string.intercom_tickets_create_ticket, composer)
                    composer.b0(-989585502)
                    val typography = composer.j(v10.n_2.a) as v10.m_2
                    composer.p(false)
                    val labelStyle = typography.d
                    composer.b0(159743073)
                    // colorsLocal is kept so the icon tint below reads colors from the same key as
                    // the label. Both the label and the icon use field b.
                    val colorsLocal = v10.g_2.a
                    val colors = composer.j(colorsLocal) as v10.f_2
                    composer.p(false)
                    w9_2.d(label, null, colors.b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066)
                    // A 6-wide spacer separates the label from the chevron icon, which is drawn at
                    // size 16.
                    j0.c_2.g(j0.f2_2.p(a2.n_2.a, 6), composer)
                    val icon = j5_2.k(R.drawable.intercom_ic_chevron_forward, 0, composer)
                    composer.b0(159743073)
                    val iconColors = composer.j(colorsLocal) as v10.f_2
                    composer.p(false)
                    val iconTint = iconColors.b
                    i5_2.a(icon, null, j0.f2_2.l(a2.n_2.a, 16), iconTint, composer, 440, 0)
                    // p(true) closes the row node opened by f0(), and p(false) closes the
                    // b0(-265272736) group at the top of this branch. Both calls are needed.
                    composer.p(true)
                    composer.p(false)
                }
                Unit
            }

            11 -> {
                val scope = p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = l0.b_2.a(scope)
                    vl.p_2.c((mCapture as sz.g_2).a, modifier, composer, 0)
                }
                Unit
            }

            12 -> {
                p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    t5_2.b(mCapture as sz.f_2?, null, composer, 0)
                }
                Unit
            }

            13 -> {
                p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    uz.e_2.a((mCapture as sz.d_2).a, false, null, composer, 48, 4)
                }
                Unit
            }

            14 -> {
                val scope = p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = l0.b_2.a(scope)
                    vl.p_2.c((mCapture as sz.s_2).a, modifier, composer, 0)
                }
                Unit
            }

            15 -> {
                p1 as l0.b_2
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val collection = mCapture as sz.r_2

                    // Each item is first cast to sz.p_2, so an item of any other type throws.
                    // Items that are sz.o_2 are left out of the count. For example, with [o_2, x,
                    // y] the size is 2.
                    val visibleItems = collection.a.filterNot { (it as sz.p_2) is sz.o_2 }
                    val size = visibleItems.size

                    val text: String
                    // Only a count of exactly 1 uses the single-collection string. Any other
                    // count, including 0, uses the multiple-collections pattern.
                    if (size == 1) {
                        composer.b0(765329843)
                        text = k5_2.u(R.string.intercom_single_collection, composer)
                        composer.p(false)
                    } else {
                        composer.b0(765428144)
                        val phrase = com.squareup.phrase.Phrase.from(
                            composer.j(AndroidCompositionLocals_androidKt.b) as Context,
                            R.string.intercom_multiple_collections
                        )
                        // The count is filled into the total_collection key of the pattern, and
                        // format() turns the result into the displayed text.
                        phrase.put("total_collection", size)
                        text = phrase.format().toString()
                        composer.p(false)
                    }
                    val modifier = j0.c_2.z(j0.f2_2.c(a2.n_2.a, 1.0f), 16)
                    composer.b0(-989585502)
                    val typography = composer.j(v10.n_2.a) as v10.m_2
                    composer.p(false)
                    w9_2.d(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 48, 0, 131068)

                    // After the text, gt.d_2.a is called with 0, 1 and null.
                    gt.d_2.a(0, 1, null, composer)
                }
                Unit
            }

            16 -> {
                val color = (p1 as h2.v).a
                val composer = p2 as k1.g0_2
                // Here the change test looks at color, through composer.e(color), instead of at a
                // scope.
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.e(color)) 4 else 2)
                }
                if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                    // The flags shift dirty left by 3 and keep bits 16 to 64. For example, dirty =
                    // 18 gives 144 and 0x70 = 16, and dirty = 20 gives 160 and 0x70 = 32.
                    y0.k_2.b((mCapture as w0.d_2).c, color, composer, (dirty shl 3) and 0x70)
                } else {
                    composer.V()
                }
                Unit
            }

            17 -> {
                (p1 as h2.v).a
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                // The color read from p1 is discarded in this branch and in branch 18. Only the
                // captured nullable Drawable is passed on.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    y0.p_2.a.a(mCapture as Drawable?, composer, 48)
                } else {
                    composer.V()
                }
                Unit
            }

            18 -> {
                (p1 as h2.v).a
                val composer = p2 as k1.g0_2
                val changed = (p3 as Number).toInt()
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only the icon of the captured RemoteAction is used, passed to b on y0.p_2.a.
                    y0.p_2.a.b((mCapture as RemoteAction).icon, composer, 48)
                } else {
                    composer.V()
                }
                Unit
            }

            else -> {
                // This branch handles every mIdx outside 0 to 18. Like branch 4, it skips the
                // change-bit test and draws every time.
                p1 as a0.h0_2
                val composer = p2 as k1.g0_2
                (p3 as Number).toInt()
                val alignedModifier = j0.u_2.a.a(j0.f2_2.c, a2.b_2.e)
                val style = mCapture as homestate.CloseButtonStyle
                // The background comes from the style's backgroundColor and backgroundOpacity
                // combined by gm.b_2.o. It is applied to a modifier aligned with a2.b_2.e.
                j0.p_2.a(d0.o_2.h(alignedModifier, gm.b_2.o(style.backgroundColor, style.backgroundOpacity), h2.f0_2.b), composer, 0)
                Unit
            }
        }
    }
}
