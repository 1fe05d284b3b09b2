/*
 * Packs many two-argument callbacks into one class: capture holds the single captured object, and
 * caseIndex picks the body that invoke runs, with p1 and p2 cast to whatever that body expects.
 * Most bodies take a composer as p1 and pass it, along with capture, to one call. Others fold
 * modifiers, compare visibility states, record a diagnostics sync failure or keep the first
 * matching error. Every case returns Unit except 0, 1, 11 and 12, which return a Boolean or a
 * built modifier, and a cast that does not fit the case throws ClassCastException.
 */
package app.purchases

import ai.ixtalia.android.R
import android.content.SharedPreferences
import androidx.compose.ui.platform.ComposeView
import app.restore.BadgeInfo
import components.HeaderModel
import components.NavigationIcon
import components.RowModel
import app.ui4.gb_2
import app.ui4.hb
import app.ui4.i5_2
import g1.w9_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import app.checkout.ContentSlot
import models.SectionModel
import pages.PageModel
import rh.p6_2
import app.logging.model.g2_2
import app.logging.model.z2_2
import screens.ContentButton
import screens.HeaderView
import screens.RowView
import app.util5.StateJsonUtils
import styles.ShapeStyle
import styles.SizeStyle
import theme.Dimens
import views.SectionView
import app.util5.d6_2
import app.util5.j5_2
import app.util5.t7_2
import app.util5.w7_2
import widgets.WidgetModel
import widgets.WidgetView

// Two-argument lambda; caseIndex selects which body runs.
class UiLambda(
    val capture: Any?,
    val caseIndex: Int
) : Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    /**
     * The middle Int is ignored; only capture and caseIndex are kept.
     */
    constructor(capture: Any?, unused: Int, caseIndex: Int) : this(capture, caseIndex)

        override fun invoke(p1: Any?, p2: Any?): Any? {

            when(caseIndex) {

                // p1, p2 -> initial and target visibility states
                0 -> {
                    // True only when both the initial and the target state are PostExit and the
                    // captured object's c.e is false; any other pair gives false.
                    val initialState = p1 as a0.s0_2
                    val targetState = p2 as a0.s0_2

                    return initialState == a0.s0_2.PostExit && targetState == a0.s0_2.PostExit &&
                        !(capture as a0.h1_2).c.e
                }

                // p1 -> accumulated modifier, p2 -> next element; composed elements are materialized first
                1 -> {
                    val modifier = p1 as a2.q
                    var element: a2.q = p2 as a2.o_2
                    val composer = capture as k1.g0_2

                    // Elements that are not a2.l_2 are chained as they are; either way the result
                    // is whatever modifier.h returns for the element.
                    if (element is a2.l_2) {
                        val factory = element.b
                        element = a2.a_2.b(factory.invoke(a2.n_2.a, composer, 0) as a2.q, composer)
                    }

                    return modifier.h(element)
                }


                // p1 -> composer, p2 -> changed flags
                2 ->{
                    val composer = p1 as k1.g0_2
                    val intVal = (p2 as Number).toInt()
                    val arg = capture as a3.b_2

                    // Both arguments to S come from the low two bits of the flags: 3 gives (1,
                    // true), 2 gives (0, false) and 0 gives (0, true). The result decides between
                    // arg.a(0, composer) and composer.V().
                    if (composer.S(intVal and 1, (intVal and 3) != 2)) {
                        arg.a(0, composer)
                    } else {
                        composer.V()
                    }
                    return Unit
                }

                3 -> {
                     val composer = p1 as k1.g0_2
                     val composeView = capture as ComposeView

                     // Cases 3, 4, 5, 7, 8, 16 and the else case ignore p2 and pass k1.p_2.F(1) to
                     // their call; case 16 passes F(7) instead.
                     composeView.a(k1.p_2.F(1), composer)
                     return Unit
                }

                4 -> {
                    val composer = p1 as k1.g0_2
                    val fieldScope = capture as b4.u_2

                    fieldScope.a(k1.p_2.F(1), composer)
                    return Unit
                }

                5 -> {
                    val composer = p1 as k1.g0_2
                    val lazyColumnScope = capture as b4.z_2

                    lazyColumnScope.a(k1.p_2.F(1), composer)
                    return Unit
                }

                6 -> {
                    // p1 may arrive as any Number and is narrowed with toInt before both values
                    // are forwarded to the captured object's k.
                    val gridSize = (p1 as Number).toInt()
                    val gridCells = p2 as h3.r_2

                    (capture as c2.e_2).k(gridSize, gridCells)

                    return Unit
                }

                7 -> {
                    val composer = p1 as k1.g0_2
                    val cardInputEvent = capture as HeaderModel

                    HeaderView(cardInputEvent, composer, k1.p_2.F(1))
                    return Unit
                }

                8 -> {
                    val composer = p1 as k1.g0_2
                    val listItem = capture as RowModel

                    RowView(listItem, composer, k1.p_2.F(1))
                    return Unit
                }

                9 -> {
                    val composer = p1 as k1.g0_2
                    val changed = (p2 as Number).toInt()
                    val badgeInfo = capture as BadgeInfo

                    // (changed and 3) == 2 holds for flags such as 2 or 6, and only then is
                    // composer.E() consulted; any other flag value, or E() returning false, takes
                    // the drawing branch.
                    if ((changed and 3) == 2 && composer.E()) {
                        composer.V()
                    } else {
                        val text = badgeInfo.text
                        // The text style comes from the m field of the value read for hb.a, and
                        // the color from the q field read for g1.a1_2.a; the b0 and p(false) calls
                        // bracket only the color read.
                        val style = (composer.j(hb.a) as gb_2).m
                        composer.b0(2012735351)
                        val color = (composer.j(g1.a1_2.a) as g1.z0_2).q
                        composer.p(false)
                        // Padding on both axes comes from Dimens; the remaining arguments pass
                        // zeros, nulls and false, with the trailing integers given as they stand.
                        w9_2.b(
                            text,
                            j0.c_2.A(a2.n_2.a, Dimens.horizontalPadding, Dimens.verticalPadding),
                            color,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composer,
                            48,
                            0,
                            65528
                        )
                    }

                    return Unit
                }

            // p1 -> sync error, p2 -> whether the sync should be retried later
                10 -> {

                    val error = p1 as g2_2
                    val flag = p2 as Boolean
                    val diagLambdaCap = capture as b.h_2

                    val dMgr = diagLambdaCap.f as gr.i_2
                    val diagFManager = diagLambdaCap.c as yb.e_2
                    val noAttributes = emptyMap<String, Any>()

                    // Whichever branch runs, the AtomicBoolean held in e_3 is set to false
                    // afterwards.
                    if (flag) {
                        val level = rq.t0_2.VERBOSE
                        val logHandler = cr.y_2.b

                        // Each message goes through cr.y_2.b only when cr.o_2.a compares at or
                        // below VERBOSE, so this gate is checked again before every message.
                        if(cr.o_2.a.compareTo(level) <= 0){
                            logHandler.c(p6_2.h(level, StringBuilder("[Purchases] - ")),
                                "Error syncing diagnostics file: " + error + ". Will retry the next time the SDK is initialized")
                        }

                        val prefs = diagFManager.c as Lazy<*>
                        // The failure counter persists in SharedPreferences under
                        // consecutive_failures_count and defaults to 0; for example, a stored 2
                        // becomes 3 here and reaches the limit below. apply() writes it
                        // asynchronously.
                        val numOfFails = (prefs.value as SharedPreferences).getInt("consecutive_failures_count", 0)
                        val prefEdit = (prefs.value as SharedPreferences).edit()
                        val count = numOfFails + 1
                        prefEdit.putInt("consecutive_failures_count", count).apply()

                        // At three or more consecutive failures the final-attempt message is
                        // logged, G() is called on the file manager and
                        // MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED is reported with an empty attribute
                        // map; below three nothing more happens on this call.
                        if (count >= 3) {

                            val logFold = cr.y_2.b

                            if(cr.o_2.a.compareTo(level) <= 0){
                                logFold.c(
                                    p6_2.h(level, StringBuilder("[Purchases] - ")),
                                    "Error syncing diagnostics file: " + error + ". This was the final attempt (3). Deleting diagnostics file without posting.")
                            }

                            diagFManager.G()
                            dMgr.h(gr.b_2.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED, noAttributes)
                        }
                    } else {

                        // Without a retry the counter is left untouched and the same log, G() and
                        // report sequence runs at once, reporting
                        // CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC instead.
                        val level = rq.t0_2.VERBOSE
                        val logHandler = cr.y_2.b

                        if(cr.o_2.a.compareTo(level) <= 0){
                            logHandler.c(p6_2.h(level, StringBuilder("[Purchases] - ")),
                                "Error syncing diagnostics file: " + error + ". Deleting diagnostics file without retrying.")
                        }

                        diagFManager.G()
                        dMgr.h(gr.b_2.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC, noAttributes)
                    }

                    (diagLambdaCap.e_3 as AtomicBoolean).set(false)
                    return Unit
                }

                11-> {

                    val modifier = p1 as a2.q
                    val style = p2 as ShapeStyle
                    val shape = capture as s0.f_2

                    return StateJsonUtils.shapedModifier(modifier, style, shape)

                }

                12 -> {
                    val modifier = p1 as a2.q
                    val style = p2 as SizeStyle
                    val contentSlot = capture as ContentSlot

                    // The content slot's spacing is first converted through d6_2.i before w7_2.c
                    // combines it with the modifier and the size style.
                    return w7_2.c(modifier, style, d6_2.i(contentSlot.spacing))
                }

                13 -> {

                    val composer = p1 as k1.g0_2
                    val changed = (p2 as Number).toInt()
                    val fIllStatePageData = capture as PageModel


                    // This is the same flag check as in case 9: only flags whose low two bits
                    // equal 2 consult composer.E().
                    if(changed and 3 == 2 && composer.E()){
                        composer.V()
                    } else {
                        val mdLData = fIllStatePageData.content
                        composer.b0(573881428)
                        val pageChanged = composer.h(fIllStatePageData)
                        var remembered = composer.P()
                        // The action is remembered until the page model changes
                        if (pageChanged || remembered === k1.j_2.a) {
                            // gr.h_2(page, 19) builds the action. It is rebuilt when composer.h
                            // reports the page changed or when P() returns the k1.j_2.a object,
                            // and l0 stores the new one.
                            remembered = gr.h_2(fIllStatePageData, 19)
                            composer.l0(remembered)
                        }
                        val action = remembered as () -> Any?
                        composer.p(false)
                        // ContentButton gets a null first argument, the page's content and the
                        // remembered action.
                        ContentButton(null, mdLData, action, composer, 0, 1)
                    }
                    return Unit
                }


                // Stores the error in the captured reference when it matches the list
                14 -> {

                    val error = p1 as g2_2?
                    val list = p2 as List<*>

                    // Nothing is stored when the error is null or when the function held in
                    // z2_2.c, called with the error and the list, returns false; that result must
                    // be a Boolean or the cast fails.
                    if (error != null && (z2_2.c as (Any?, Any?) -> Any?).invoke(error, list) as Boolean) {
                        // Cast capture to AtomicReference<Any?>
                        val ar = capture as AtomicReference<Any?>
                        // The loop keeps whichever error was stored first: a failed compareAndSet
                        // means a value was already present, and the while check then ends the
                        // loop without overwriting it.
                        do {
                            // Try to set it to our captured error if it's currently null.
                            if (ar.compareAndSet(null, error)) {
                                break // Success!
                            }
                        } while (ar.get() == null) // Retry while no error has been stored yet
                    }

                    return Unit
                }

                15 ->{

                    val composer = p1 as k1.g0_2
                    val changed = (p2 as Number).toInt()

                    if (changed and 3 == 2 && composer.E()) {
                        composer.V()
                    } else {
                        // The close drawable is loaded first, whichever color is chosen below.
                        val asAnImageBitMapHere = j5_2.k(R.drawable.close, 0, composer)
                        val bC = capture as h2.v?
                        composer.b0(752306841)

                        // A null capture falls back to the a field of the value read for
                        // g1.k1_2.a. On both paths p(false) runs exactly once after the b0 call,
                        // which keeps the two calls paired.
                        val color = if(bC == null){
                            val localCC = composer.j(g1.k1_2.a)
                            composer.p(false)
                            (localCC as h2.v).a
                        } else {
                            composer.p(false)
                            bC.a
                        }

                        i5_2.a(asAnImageBitMapHere, null, null, color, composer, 48,  4)

                    }
                    return Unit
                }

                16 -> {

                    val composer = p1 as k1.g0_2

                    SectionView(capture as SectionModel, composer, k1.p_2.F(7))
                    return Unit
                }

                17 -> {
                    val composer = p1 as k1.g0_2
                    val changed = (p2 as Number).toInt()

                    if ((changed and 3) == 2 && composer.E()) {
                        composer.V()
                    } else {
                        val navigationIcon = capture as NavigationIcon
                        // Icons are built once and cached in static fields
                        val image: n2.f_2 = when (navigationIcon) {
                            NavigationIcon.CLOSE -> {
                                var icon = w7_2.a
                                if (icon == null) {
                                    val vectorBuilder = n2.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                                    val currentColor = h2.y0_2(h2.v.b)
                                    val pathBuilder = b70.x_2(4, false)
                                    pathBuilder.n(19.0f, 6.41f)
                                    pathBuilder.l(17.59f, 5.0f)
                                    pathBuilder.l(12.0f, 10.59f)
                                    pathBuilder.l(6.41f, 5.0f)
                                    pathBuilder.l(5.0f, 6.41f)
                                    pathBuilder.l(10.59f, 12.0f)
                                    pathBuilder.l(5.0f, 17.59f)
                                    pathBuilder.l(6.41f, 19.0f)
                                    pathBuilder.l(12.0f, 13.41f)
                                    pathBuilder.l(17.59f, 19.0f)
                                    pathBuilder.l(19.0f, 17.59f)
                                    pathBuilder.l(13.41f, 12.0f)
                                    pathBuilder.f()
                                    n2.e_2.a(vectorBuilder, pathBuilder.a, currentColor)
                                    icon = vectorBuilder.b()
                                    w7_2.a = icon
                                }
                                icon
                            }
                            NavigationIcon.BACK -> {
                                var icon = t7_2.a
                                if (icon == null) {
                                    val vectorBuilder = n2.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = true)
                                    val currentColor = h2.y0_2(h2.v.b)
                                    val pathBuilder = b70.x_2(4, false)
                                    val nodes = pathBuilder.a
                                    pathBuilder.n(20.0f, 11.0f)
                                    // BACK adds two nodes straight to the builder's node list
                                    // between builder calls, so the order of these lines is part
                                    // of the path.
                                    nodes.add(n2.l_2(7.83f))
                                    pathBuilder.m(5.59f, -5.59f)
                                    pathBuilder.l(12.0f, 4.0f)
                                    pathBuilder.m(-8.0f, 8.0f)
                                    pathBuilder.m(8.0f, 8.0f)
                                    pathBuilder.m(1.41f, -1.41f)
                                    pathBuilder.l(7.83f, 13.0f)
                                    nodes.add(n2.l_2(20.0f))
                                    pathBuilder.p(-2.0f)
                                    pathBuilder.f()
                                    n2.e_2.a(vectorBuilder, nodes, currentColor)
                                    icon = vectorBuilder.b()
                                    t7_2.a = icon
                                }
                                icon
                            }
                        }
                        i5_2.b(image, null, null, 0L, composer, 48, 12)
                    }
                    return Unit
                }

                else -> {

                        // Any caseIndex not listed above, including negative values, lands here
                        // and passes capture as a WidgetModel to WidgetView.
                        val composer = p1 as k1.g0_2

                    WidgetView(capture as WidgetModel, composer, k1.p_2.F(1))

                    return Unit

                    }


                }


            }

        }
