/*
 * Renders one of twenty-nine numbered composable bodies, or a fallback body for any other kind,
 * choosing by kind and reading its two inputs from first and second. Each branch casts composerArg
 * to k1.g0_2 and changedArg to a Number, then either calls composer.V() or emits content. Several
 * branches keep a function or semantics object between calls: they read it with P(), rebuild it
 * only when the composer's f or h check on the inputs returns true or the value is k1.j_2.a, and
 * store the new one with l0. Layout branches open a node with f0 and fill it with D calls in a
 * fixed order before running their content.
 */
package app.intercom.ui

import app.intercom.ui.k0_2
import app.intercom.ui.p_2
import ai.ixtalia.android.R
import d0.v1_2
import g1.gb_2
import g1.i5_2
import g1.oa_2
import g1.q8
import g1.qa_2
import g1.r1_2
import g1.w7_2
import g1.w9_2
import g1.x7_2
import g1.x9_2
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.post.IntercomPostActivity
import j0.b2_2
import j0.d2_2
import j0.f2_2
import j0.q1_2
import j0.z1_2
import k1.j2_2
import k1.k2_2
import app.util5.a6_2
import vl.b8_2
import vl.e7_2
import vl.h5_2
import vl.p6_2
import vl.p7_2

/**
 * Compose lambda bodies merged into one class; [kind] selects which body [invoke] runs.
 */
class PostContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Casting action to Any? makes this delegate to the primary constructor. Passed as Function0<Unit>?,
     * it would resolve to this same constructor, and Kotlin rejects that as a cyclic delegation.
     */
    constructor(kind: Int, action: Function0<Unit>?, value: Any?) : this(kind, action as Any?, value)

    /**
     * Body for kind 27. It calls composer.V() when the low two bits of changedArg equal 2 and
     * composer.E() returns true. Otherwise it calls the g function of first, which must be a
     * z9.l_2, with second as a nullable y9.h_2, the composer and 0.
     */
    private fun renderBlock(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.g0_2
        // The and 3 mask keeps only bits 0 and 1 of the flags. For example, 6 gives 2 and takes
        // the V branch when E() is true, while 5 gives 1 and renders.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            (first as z9.l_2).g.invoke(second as y9.h_2?, composer, 0)
        }
        return Unit
    }

    /**
     * Body for kind 28. It uses the same two-bit test as renderBlock, then passes first as a
     * nullable x1.b_2 and second as a nullable u1.c_2 to e7_2.b.
     */
    private fun renderPart(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k1.g0_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            e7_2.b(first as x1.b_2?, second as u1.c_2?, composer, 0)
        }
        return Unit
    }

    /**
     * Every path returns Unit. A kind whose first or second holds a type other than the one its
     * branch casts to throws ClassCastException. A composerArg that is not a k1.g0_2, or a
     * changedArg that is not a Number, throws the same way.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Stays empty in kinds 2, 14 and 23 when their input yields no text, and those branches
        // then pass the empty string on.
        var text = ""
        // Cached values read with P() are compared to this object by identity (===). A match means
        // nothing has been stored yet, so the branch builds the value and stores it with l0.
        val empty = k1.j_2.a
        // Base modifier that the branches extend through the j0.c_2, f2_2, h3.p_2 and x2.a0_2
        // helpers.
        val modifier = a2.n_2.a
        val unit = Unit
        when (kind) {

            // Kind 0 hands the Block in second to k0_2.c. It also passes a modifier built from the
            // base, from j0.q0_2.e(composer).l and k0_2.i, and then combined with f2_2.c.
            0 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // Wraps the action in first in a new p_2 on every rendering pass. Unlike the
                    // cached values in other branches, it is never stored with l0.
                    val blockAction = p_2(first as Function0<Unit>?)
                    val blockModifier =
                        j0.c_2.z(j0.c_2.K(modifier, j0.q0_2.e(composer).l), k0_2.i).h(f2_2.c)
                    k0_2.c(second as Block?, blockModifier, blockAction, null, composer, 0, 8)
                }
                return unit
            }

            // Kind 1 reads b() from the z00.r_2 in second. It passes that value to c10.q.a with
            // the action in first and a modifier built by j0.c_2.J from j0.c_2.g.
            1 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillModifier = j0.c_2.J(modifier, j0.c_2.g)
                    c10.q.a((second as z00.r_2).b(), first as Function0<Unit>?, fillModifier, composer, 0)
                }
                return unit
            }

            // Kind 2 picks sample text from the attribute's renderType: a fixed address for
            // "email", a phone number for "phone", and the empty text for any other type.
            2 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val attribute = first as hz.a_2
                    val code = second as CountryAreaCode
                    val renderType = attribute.a.renderType
                    if (renderType == "email") {
                        text = "email@domain.com"
                    } else if (renderType == "phone") {
                        // An UNKNOWN code gives "+1 123 456 7890". A code whose dialCode is 44
                        // gives "+44 123 456 7890".
                        text = (if (code == CountryAreaCode.UNKNOWN) "+1" else "+" + code.dialCode) +
                            " 123 456 7890"
                    }
                    // The color lookup sits between b0 with a fixed number and p(false).
                    // Throughout invoke, each b0 is closed by exactly one p(false) before its
                    // branch ends, including the nested pairs in kinds 3, 15 and 24.
                    composer.b0(159743073)
                    val colors = composer.j(v10.g_2.a) as v10.f_2
                    composer.p(false)
                    // Only the text and the color colors.h.b are real values here. Every other
                    // parameter passes null, 0L, 0 or false.
                    w9_2.d(
                        text,
                        null,
                        colors.h.b,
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
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                }
                return unit
            }

            // Kind 3 draws a header state with p6_2.c at fill size f2_2.c. When p7_2.j accepts
            // first, the state is an az.n_2 holding a retry function bound to onRetryOpen on the
            // c00.h_2 in second; otherwise it is an az.o_2 with no callback.
            3 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillSize = f2_2.c
                    // Opens the outer group. Both arms of the if reach the single p(false) after
                    // it, and the true arm also opens and closes its own inner group.
                    composer.b0(1816921353)
                    val headerState: az.p_2
                    if (p7_2.j(first as ny.e_2?)) {
                        val viewModel = second as c00.h_2?
                        composer.b0(1816924167)
                        // The retry function is rebuilt only when composer.h(viewModel) returns
                        // true or nothing is stored yet. Calls that pass the same view model reuse
                        // the stored function object.
                        val changedModel = composer.h(viewModel)
                        var retry = composer.P()
                        if (changedModel || retry === empty) {
                            // The string "onRetryOpen()V" is a JVM descriptor for a method that
                            // takes no arguments and returns void. It must keep matching
                            // onRetryOpen on c00.h_2.
                            retry = a3.q(0, viewModel, c00.h_2::class.java, "onRetryOpen", "onRetryOpen()V", 0, 5)
                            composer.l0(retry)
                        }
                        val onRetry = retry as Function0<Unit>
                        composer.p(false)
                        headerState = az.n_2(0, null, onRetry, 15)
                    } else {
                        headerState = az.o_2(0, null, 7)
                    }
                    composer.p(false)
                    p6_2.c(headerState, fillSize, composer, 48)
                }
                return unit
            }

            // Kind 4 emits a node whose modifier adds padding from g1.k_2.g and an alignment
            // wrapped in j0.s0_2. The node uses the measure policy from j0.p_2.d(a2.b_2.a, false),
            // and the content in second goes to e.j_2.o.
            4 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()

                // composer.S receives bit 0 of the flags and whether the low two bits differ from
                // 2. For changed = 2 the second argument is false; for changed = 3 it is true. A
                // false result leads to V.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = j0.c_2.y(modifier, g1.k_2.g)
                    // Only whether first is null matters here. Null selects a2.b_2.m, and any
                    // non-null function selects a2.b_2.n.
                    val alignment: a2.g_2 = if ((first as Function2<Any?, Any?, Any?>?) == null) a2.b_2.m else a2.b_2.n
                    val alignedModifier = paddedModifier.h(j0.s0_2(alignment))
                    val content = second as Function2<Any?, Any?, Any?>?
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    // Captured before f0 and later compared with P() to decide whether e.j_2.p is
                    // called with this hash.
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(alignedModifier, composer)
                    val constructor = z2.g_2.b
                    // After f0, composer.S selects k(constructor) when true and o0() when false.
                    // Every layout branch in invoke uses this same pair.
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    // These D calls run after f0 and the k/o0 choice, and before the content. They
                    // pass the measure policy, the local map and the materialized modifier with
                    // z2.g_2.f, z2.g_2.e and z2.g_2.d.
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    // e.j_2.p is called only when composer.S is true or P() returns a value other
                    // than compoundHash. Otherwise it is skipped.
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    e.j_2.o(0, content, composer, true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 5 builds its modifier with f2_2.a from g1.h0_2.c and g1.h0_2.d, then adds
            // padding from the q1_2 in first. It gets its policy from z1_2.a with arrangement
            // j0.j_2.e and alignment a2.b_2.k, and calls the content in second with d2_2.a.
            5 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = j0.c_2.y(f2_2.a(modifier, g1.h0_2.c, g1.h0_2.d), first as q1_2?)
                    val arrangement = j0.j_2.e
                    val verticalAlignment = a2.b_2.k
                    // A cast to a non-null type, so a null second throws NullPointerException.
                    val content = second as Function3<Any?, Any?, Any?, Any?>
                    val rowPolicy: b2_2 = z1_2.a(arrangement, verticalAlignment, composer, 54)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(rowModifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, rowPolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    // The flags value 6 is forwarded unchanged to the content.
                    content.invoke(d2_2.a, composer, 6)
                    // Pairs with the f0 above. Kinds 10, 12, 21 and 22 also end their node with
                    // p(true), while kinds 4, 13 and 16 pass true to e.j_2.o or h7.d_2.v instead.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 6 shows the label from first as text. Its semantics function comes from
            // az.j0_2(label, description, 1) and is reused until composer.f reports either string
            // as changed.
            6 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                // Cast before the skip test, so a non-String second throws even when the branch
                // then calls V.
                val description = second as String?
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val label = first as String?
                    val changedTexts = composer.f(label) or composer.f(description)
                    var semantics = composer.P()
                    if (changedTexts || semantics === empty) {
                        semantics = az.j0_2(label, description, 1)
                        composer.l0(semantics)
                    }
                    w9_2.d(
                        label,
                        h3.p_2.c(modifier, false, semantics as Function1<Any?, Unit>),
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        262140
                    )
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 7 passes first as a nullable n2.f_2 and second as a nullable String to i5_2.b,
            // leaving its other arguments as null and 0L.
            7 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    i5_2.b(first as n2.f_2?, second as String?, null, 0L, composer, 0, 12)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 8 differs from kind 6 in two ways. Its cached semantics function comes from
            // bx.o_2(title, 11) and depends only on the title, and its text color is the f field
            // of the r1_2 in second.
            8 -> {
                val title = first as String?
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val changedTitle = composer.f(title)
                    var semantics = composer.P()
                    if (changedTitle || semantics === empty) {
                        semantics = bx.o_2(title, 11)
                        composer.l0(semantics)
                    }
                    // A null second throws here, because r1_2 is cast as non-null before its f is
                    // read.
                    w9_2.d(
                        title,
                        h3.p_2.c(modifier, false, semantics as Function1<Any?, Unit>),
                        (second as r1_2).f,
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
                        null,
                        composer,
                        0,
                        0,
                        262136
                    )
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 9 passes the j field of the gb_2 in first, and second as a nullable u1.c_2, to
            // w9_2.a.
            9 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    w9_2.a((first as gb_2).j, second as u1.c_2?, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 10 emits a node with the plain base modifier and the measure policy from
            // j0.p_2.d(a2.b_2.a, false). It then calls the content with the w7_2 in second and
            // flags 6.
            10 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Unlike kinds 13 and 16, the content here comes from first and must be
                    // non-null.
                    val content = first as u1.c_2
                    val scope = second as w7_2?
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    content.invoke(scope, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 11 calls the Function3 in first with the q8 in second and flags 0. Both casts
            // are to non-null types, so a null in either throws.
            11 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val content = first as Function3<Any?, Any?, Any?, Any?>
                    val state = second as q8
                    content.invoke(state, composer, 0)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 12 fills a node built from z1_2.a(j0.j_2.a, a2.b_2.j) with three children.
            // These are an oa_2.k for the hour value, an oa_2.e sized from oa_2.e_3 and j1.g0_2.s,
            // and a second oa_2.k for state.c(). Both oa_2.k calls use width j1.g0_2.w and height
            // j1.g0_2.u.
            12 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Cast as non-null, so a null first throws. The colors in second may be null
                    // and are passed through to both oa_2.k calls.
                    val state = first as qa_2
                    val colors = second as x9_2?

                    val columnPolicy: b2_2 = z1_2.a(j0.j_2.a, a2.b_2.j, composer, 0)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)

                    val width = j1.g0_2.w
                    val height = j1.g0_2.u
                    val hourModifier = f2_2.m(modifier, width, height)
                    // 24-hour mode keeps the hour; otherwise 0 and 12 show as 12
                    val hour = if (state.f()) {
                        state.g() % 24
                    } else if (state.g() % 12 != 0) {
                        if (oa_2.r(state)) state.g() - 12 else state.g()
                    } else {
                        12
                    }
                    // The fourth argument tells the two oa_2.k calls apart: 0 here with the
                    // computed hour, 1 below with state.c().
                    oa_2.k(hourModifier, hour, state, 0, colors, composer, 3078)
                    oa_2.e(f2_2.m(modifier, oa_2.e_3, j1.g0_2.s), composer, 6)
                    oa_2.k(
                        f2_2.m(modifier, width, height),
                        state.c(),
                        state,
                        1,
                        colors,
                        composer,
                        3078
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 13 emits a node whose modifier adds, through x2.a0_2.n, a callback built by
            // a00.e_2 from the y0_2 in first. The content in second goes to h7.d_2.v.
            13 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val visibleState = first as k1.y0_2<*>?
                    var onPlaced = composer.P()
                    // Only the empty check guards this stored callback, with no change check on
                    // visibleState. The first callback stored is therefore kept for later calls.
                    if (onPlaced === empty) {
                        onPlaced = a00.e_2(visibleState, 9)
                        composer.l0(onPlaced)
                    }
                    val placedModifier = x2.a0_2.n(modifier, onPlaced as Function1<Any?, Unit>)
                    val content = second as u1.c_2?
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(placedModifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    h7.d_2.v(0, composer, content, true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 14 calls h5_2.a with the click action in first and the intercom_ic_close
            // drawable. The text comes from second only when it is an l10.p_2 whose a is non-null;
            // in every other case the text stays empty.
            14 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    var openState: l10.p_2? = null
                    val current = second as l10.q?
                    if (current is l10.p_2) {
                        openState = current
                    }
                    if (openState != null) {
                        val title = openState.a
                        if (title != null) {
                            text = title
                        }
                    }
                    val onClick = first as Function0<Unit>?
                    val iconRes = R.drawable.intercom_ic_close
                    composer.b0(159743073)
                    // The theme local is read twice, each time inside its own b0/p(false) group.
                    // The tint comes from the first read's g.a and the text color from the second
                    // read's h.a.
                    val themeLocal: k2_2<*> = v10.g_2.a
                    val colors = composer.j(themeLocal) as v10.f_2
                    composer.p(false)
                    val tint = colors.g.a
                    composer.b0(159743073)
                    val textColors = composer.j(themeLocal) as v10.f_2
                    composer.p(false)
                    h5_2.a(
                        null, text, null, null, null, onClick, iconRes, false, tint, textColors.h.a, 0L, null, null,
                        composer, 0, 0, 7325
                    )
                }
                return unit
            }

            // Kind 15 follows the kind 3 pattern, except that it binds onRetryOpen on the q10.o_2
            // in second and draws with vl.t_2.h.
            15 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillSize = f2_2.c
                    composer.b0(1298868949)
                    val headerState: az.p_2
                    if (p7_2.j(first as ny.e_2?)) {
                        val viewModel = second as q10.o_2?
                        composer.b0(1298871875)
                        val changedModel = composer.h(viewModel)
                        var retry = composer.P()
                        if (changedModel || retry === empty) {
                            retry = a3.q(0, viewModel, q10.o_2::class.java, "onRetryOpen", "onRetryOpen()V", 0, 6)
                            composer.l0(retry)
                        }
                        val onRetry = retry as Function0<Unit>
                        composer.p(false)
                        headerState = az.n_2(0, null, onRetry, 15)
                    } else {
                        headerState = az.o_2(0, null, 7)
                    }
                    composer.p(false)
                    vl.t_2.h(headerState, fillSize, composer, 48)
                }
                return unit
            }

            // Kind 16 runs the content in second through h7.d_2.v inside a node. The node's
            // modifier carries a semantics function from bx.o_2(title, 20), reused until
            // composer.f(title) returns true.
            16 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                val title = first as String?
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val changedTitle = composer.f(title)
                    var semantics = composer.P()
                    if (changedTitle || semantics === empty) {
                        semantics = bx.o_2(title, 20)
                        composer.l0(semantics)
                    }
                    val semanticsModifier = h3.p_2.c(modifier, false, semantics as Function1<Any?, Unit>)
                    val content = second as u1.c_2?
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(semanticsModifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setHash = z2.g_2.g
                    if (composer.S || composer.P() != compoundHash) {
                        e.j_2.p(compoundHash, composer, compoundHash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    h7.d_2.v(0, composer, content, true)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 17 calls the Function3 in first with second as a nullable i1.c1_2 and flags 6.
            // A null first throws.
            17 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as i1.c1_2?, composer, 6)
                } else {
                    composer.V()
                }
                return unit
            }

            // Kind 18 emits g1.p7_2.k only while the string held by the y0_2 in second is
            // non-empty. An empty value emits nothing, and unlike other branches it does not call
            // V.
            18 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                val scope = first as kotlinx.coroutines.flow.MutableStateFlow<Any?>?
                val input: j2_2<*> = second as k1.y0_2<*>
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else if ((input.value as String).length > 0) {
                    composer.b0(215647391)
                    val changedScope = composer.h(scope)
                    var onSubmit = composer.P()
                    // The submit action from iq.c_2 is rebuilt when composer.h(scope) returns true
                    // or nothing is stored. The input state is captured, but it is not part of
                    // this check.
                    if (changedScope || onSubmit === empty) {
                        onSubmit = iq.c_2(15, scope, input)
                        composer.l0(onSubmit)
                    }
                    val submit = onSubmit as Function0<Unit>
                    composer.p(false)
                    g1.p7_2.k(submit, null, false, null, null, ky.x_2.b, composer, 1572864, 62)
                }
                return unit
            }

            // Kind 19 passes the actions in first and second to b8_2.c along with a filter from
            // k3.b0_2(23). Only the empty check guards the filter, so it is created once and then
            // reused.
            19 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val onDismiss = first as Function0<Unit>?
                    val onSelect = second as Function1<Any?, Unit>?
                    composer.b0(-1252036924)
                    var filter = composer.P()
                    if (filter === empty) {
                        filter = k3.b0_2(23)
                        composer.l0(filter)
                    }
                    val filterFunction = filter as Function1<Any?, Unit>
                    composer.p(false)
                    b8_2.c(onDismiss, onSelect, filterFunction, composer, 384)
                }
                return unit
            }

            // Kind 20 emits g1.p7_2.t with a click action from kz.b_2 that wraps both functions.
            // The action is rebuilt when composer.f reports either one as changed.
            20 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                val secondAction = second as Function0<Unit>?
                val firstAction = first as Function0<Unit>?
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(1143598793)
                    val changedActions = composer.f(firstAction) or composer.f(secondAction)
                    var onClick = composer.P()
                    if (changedActions || onClick === empty) {
                        onClick = kz.b_2(firstAction, secondAction, 2)
                        composer.l0(onClick)
                    }
                    val click = onClick as Function0<Unit>
                    composer.p(false)
                    g1.p7_2.t(click, null, false, null, null, null, kz.i_2.b, composer, 805306368, 510)
                }
                return unit
            }

            // Kind 21 lays out the content in second inside a node built by j0.w_2.a(j0.j_2.c,
            // a2.b_2.m). The node is padded by the b field of the mz.s0_2 in first.
            21 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val paddedModifier = j0.c_2.y(modifier, (first as mz.s0_2).b)
                    val content = second as u1.c_2
                    val columnPolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    // Unlike the other layout branches, this one passes the hash to k1.p_2.D on
                    // every pass and then calls k1.p_2.z with z2.g_2.h, with no comparison against
                    // P().
                    k1.p_2.D(z2.g_2.g, compoundHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    content.invoke(composer, 6)
                    composer.p(true)
                }
                return unit
            }

            // Kind 22 matches kind 21 except in three points. Its padding is a.b of an mz.m0_2,
            // its policy uses j0.j_2.g(16) with flags 6, and its content is called with flags 0.
            22 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val paddedModifier = j0.c_2.y(modifier, (first as mz.m0_2).a.b)
                    val spacing = j0.j_2.g(16)
                    val content = second as u1.c_2
                    val columnPolicy = j0.w_2.a(spacing, a2.b_2.m, composer, 6)
                    val compoundHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val constructor = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, compoundHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    content.invoke(composer, 0)
                    composer.p(true)
                }
                return unit
            }

            // Kind 23 calls h5_2.a with the action in first. The text is a when second is an
            // m10.d_2, and the empty text for any other value, including null.
            23 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val state = second as m10.h_2?
                    h5_2.a(
                        null, if (state is m10.d_2) state.a else text, null, null, null, first as Function0<Unit>?, null,
                        false, 0L, 0L, 0L, null, null, composer, 0, 0, 8157
                    )
                }
                return unit
            }

            // Kind 24 follows the kind 3 pattern, except that it binds onRetryOpen on the rz.f_2
            // in second and draws with vl.p_2.c.
            24 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillSize = f2_2.c
                    composer.b0(919854477)
                    val headerState: az.p_2
                    if (p7_2.j(first as ny.e_2?)) {
                        val viewModel = second as rz.f_2?
                        composer.b0(919857291)
                        val changedModel = composer.h(viewModel)
                        var retry = composer.P()
                        if (changedModel || retry === empty) {
                            retry = a3.q(0, viewModel, rz.f_2::class.java, "onRetryOpen", "onRetryOpen()V", 0, 18)
                            composer.l0(retry)
                        }
                        val onRetry = retry as Function0<Unit>
                        composer.p(false)
                        headerState = az.n_2(0, null, onRetry, 15)
                    } else {
                        headerState = az.o_2(0, null, 7)
                    }
                    composer.p(false)
                    vl.p_2.c(headerState, fillSize, composer, 48)
                }
                return unit
            }

            // Kind 25 passes the py.a_2 in first to a6_2.a, together with a content block that
            // u1.d_2.d builds around mz.j_2 holding the Part in second.
            25 -> {
                val composer = composerArg as k1.g0_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    a6_2.a(
                        first as py.a_2?,
                        u1.d_2.d(1854253020, mz.j_2(second as Part?, 1), composer),
                        composer,
                        48
                    )
                }
                return unit
            }

            // Kind 26 first passes an effect function from ai.h_2, bound to the activity, to
            // k1.p_2.f with "" as its second argument. It then fills x7_2.a with three content
            // blocks built by u1.d_2.d, using h2.v.b as the background.
            26 -> {
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                // Cast before the skip test, so a null or other type in first throws even when the
                // branch then calls V.
                val activity = first as IntercomPostActivity
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-333903347)
                    val changedActivity = composer.h(activity)
                    var effect = composer.P()
                    // The effect function is rebuilt when composer.h(activity) returns true or
                    // nothing is stored yet.
                    if (changedActivity || effect === empty) {
                        effect = ai.h_2(24, activity, null)
                        composer.l0(effect)
                    }
                    val effectBlock = effect as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    k1.p_2.f(effectBlock, "", composer)
                    // D() is called once, and the same part is shared by all three content blocks.
                    val part = activity.D()
                    val background = h2.v.b
                    x7_2.a(
                        null, u1.d_2.d(-2005201696, w00.b_2(part, activity), composer),
                        u1.d_2.d(1401728063, w00.b_2(activity, part), composer), null, null, 0, background, 0L, null,
                        u1.d_2.d(-76912331, az.e_2(15, second as v1_2?, part), composer), composer, 806879664, 441
                    )
                }
                return unit
            }

            // Kinds 27 and 28 run in the helper methods above, which use the same two-bit skip
            // test as the inline branches.
            27 -> return renderBlock(composerArg, changedArg)
            28 -> return renderPart(composerArg, changedArg)
            else -> {
                // Any kind other than 0 to 28, including negative values, lands here. first must
                // be a non-null y9.h_2, and its b field must be a z9.h_2. f.g on that z9.h_2
                // receives second, the request and the composer.
                val composer = composerArg as k1.g0_2
                val changed = (changedArg as Number).toInt()
                // Cast before the skip test, so a wrong or null first throws even on the V path.
                val request = first as y9.h_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val painterState = request.b
                    (painterState as z9.h_2).f.g(second as a0.r_2?, request, composer, 0)
                }
                return unit
            }
        }
    }
}
