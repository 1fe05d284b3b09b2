/*
 * Holds four untyped captured values and a kind, and runs a different body for each kind when
 * invoked. Every body casts the first argument to the composer g0_2 and the second to a Number of
 * change bits, then casts the fields to the types that body needs. Kind 0 builds a button, kinds 1
 * and 2 emit layout nodes around text or a content lambda, kind 3 renders one of several ky.j_2
 * states, and any other kind builds a colour scheme and typography before calling q5_2.b. Several
 * bodies cache a callback built from the fields and rebuild it only when an input changes.
 */
package app.answer

import app.layout.n_2
import ai.ixtalia.android.R
import android.content.Context
import attachments.AttachmentsState
import app.coroutine2.o_2
import app.ui4.a1_2
import app.ui4.a8_2
import app.ui4.gb_2
import app.ui4.m3_2
import app.ui4.p7_2
import app.ui4.q5_2
import app.ui4.q9_2
import g1.w9_2
import app.intercom.screens.z_2
import app.sntp.f0_2
import reflect.f1_2
import reflect.z0_2
import j0.f2_2
import j0.q1_2
import j0.w_2
import j1.k0_2
import k1.g0_2
import k1.y0_2
import o3.d0_2
import s50.b0_2
import app.util5.j7_2
import app.util5.p8_2
import y9.v

/**
 * Composable content lambdas sharing one class; [kind] selects which body runs.
 */
class AnswerScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the arguments in a different order: state goes to first, context to second, onSelect
     * to third and onDone to fourth, with kind 3. Branch 3 reads the fields in that same order, so
     * the two must change together.
     */
    constructor(
        state: ky.j_2,
        onSelect: Function1<*, *>,
        onDone: Function0<*>,
        context: Context
    ) : this(state, context, onSelect, onDone, 3)

    /**
     * Returns Unit for every kind. Values of kind other than 0 to 3 all fall into the last branch,
     * not only 4.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Both values are read once here. modifier is the base for the branch 2 and 3 modifiers,
        // and empty is the sentinel used to spot a cache slot with nothing stored yet.
        val modifier = n_2.a
        val empty = k1.j_2.a
        when (kind) {
            0 -> {
                val composer = p1 as g0_2
                val changed = (p2 as Number).toInt()
                val onClose = fourth as Function0<*>
                val onResult = third as Function1<*, *>
                val attachmentsState = second as AttachmentsState
                val state = first as m3_2
                // Only composer.V() runs when the low two bits of changed equal 2 and composer.E()
                // is true. For example, changed = 6 gives 6 and 3 = 2, while changed = 1 gives 1
                // and the body emits.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // composer.b0 with a constant is matched by composer.p(false) once the cached
                    // value has been read. The same bracket surrounds every cached callback in
                    // this class.
                    composer.b0(312998685)
                    // Boolean or does not short-circuit, so composer.f is called on every input
                    // even after an earlier one has already reported true.
                    val invalid = composer.f(state) or composer.f(attachmentsState) or
                            composer.f(onResult) or composer.f(onClose)
                    var remembered = composer.P()
                    // The callback is rebuilt and stored with composer.l0 when any input changed
                    // or the slot still holds the sentinel. Otherwise the value from composer.P()
                    // is reused.
                    if (invalid || remembered === empty) {
                        remembered = aq.a_2(state, attachmentsState, onResult, onClose, 2)
                        composer.l0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    p7_2.t(onClick, null, false, null, null, null, AnswerComposables.buttonContent, composer, 805306368, 510)
                }
            }
            1 -> {
                val composer = p1 as g0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fillMaxSize = f2_2.c
                    val target = first as v
                    val item = second as z_2
                    val launcher = third as i.k_2
                    val scope = fourth as b0_2
                    // The false flag here differs from the true passed in branch 2; both use the
                    // same a2.b_2.a argument.
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(fillMaxSize, composer)
                    val factory = z2.g_2.b
                    composer.f0()
                    // composer.S picks between composer.k(factory) and composer.o0(). After that,
                    // the node's measure policy, local map, key hash and materialized modifier are
                    // written through k1.p_2.D, each under its own z2.g_2 key.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, keyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    val text = item.a()
                    composer.b0(-1676284170)
                    // target, launcher and scope are compared with composer.h, but item with
                    // composer.f. The callback built from all four is replaced when any of them
                    // changes.
                    val invalid = composer.h(target) or composer.h(launcher) or composer.h(scope) or composer.f(item)
                    var remembered = composer.P()
                    if (invalid || remembered === empty) {
                        remembered = b0.a_2(target, launcher, scope, item, 7)
                        composer.l0(remembered)
                    }
                    val onChange = remembered as Function1<*, *>
                    composer.p(false)
                    j7_2.a(target, text, null, null, null, null, null, null, onChange, composer, 0, 1020)
                    // This closes with true, unlike the false calls that close the cached-callback
                    // brackets.
                    composer.p(true)
                }
            }
            2 -> {
                val composer = p1 as g0_2
                val changed = (p2 as Number).toInt()
                // The body runs only when composer.S returns true for these bits; otherwise only
                // composer.V() runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val containerModifier = x2.a0_2.m(modifier, "Container")
                    // The reference targets getValue on the y0_2 held in first. It is passed with
                    // the padding and the container colour into b.k_2, and the result is applied
                    // to the "Container" modifier.
                    val valueRef = z0_2(first as y0_2, y0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val containerColor = f1_2.d(second as q9_2)
                    val padding = third as q1_2
                    val drawn = e2.h_2.g(containerModifier, b.k_2(valueRef, padding, containerColor, 11))
                    val content = fourth as Function2<*, *, *>
                    val measurePolicy = j0.p_2.d(a2.b_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(drawn, composer)
                    val factory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setKeyHash = z2.g_2.g
                    // The key hash is written only on the composer.S path or when the stored slot
                    // differs from it, instead of unconditionally as in branches 1 and 3.
                    if (composer.S || composer.P() != keyHash) {
                        e.j_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    // The content lambda taken from fourth is invoked here, inside the node whose
                    // measure policy was set up above.
                    e.j_2.o(0, content, composer, true)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val composer = p1 as g0_2
                val changed = (p2 as Number).toInt()
                val onSelect = third as Function1<*, *>
                val state = first as ky.j_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else if (state is ky.d_2) {
                    composer.b0(484447724)
                    composer.b0(159743073)
                    val colors = composer.j(v10.g_2.a) as v10.f_2
                    composer.p(false)
                    val background = o_2.h(modifier, colors.g.a, f0_2.b)
                    composer.b0(154178756)
                    val invalid = composer.f(state) or composer.f(onSelect)
                    var remembered = composer.P()
                    if (invalid || remembered === empty) {
                        remembered = h00.i_2(25, state, onSelect)
                        composer.l0(remembered)
                    }
                    val onClick = remembered as Function1<*, *>
                    composer.p(false)
                    p8_2.b(background, null, null, null, null, null, false, null, onClick, composer, 0, 510)
                    composer.p(false)
                } else if (state == ky.e_2.a) {
                    composer.b0(485141132)
                    vl.p_2.c(az.o_2(0, null, 7), f2_2.c, composer, 48)
                    composer.p(false)
                } else if (state == ky.f_2.a) {
                    composer.b0(485340524)
                    // fourth is invoked during composition itself, so it runs on every composition
                    // of this branch while the state stays ky.f_2.a.
                    composer.p(false)
                    (fourth as Function0<*>).invoke()
                } else if (state == ky.g_2.a) {
                    composer.b0(485419295)
                    vl.q.c(6, 0, f2_2.c, composer)
                    composer.p(false)
                } else {
                    val hasResults = state is ky.h_2
                    // Any state outside the listed cases must be ky.h_2 or ky.i_2; otherwise the
                    // result of h7.d_2.h is thrown. The term comes from field b of ky.h_2 or field
                    // a of ky.i_2.
                    if (!hasResults && state !is ky.i_2) {
                        throw h7.d_2.h(154175038, composer, false)
                    }
                    composer.b0(485631955)
                    val searchTerm: String =
                        if (hasResults) (state as ky.h_2).b else if (state is ky.i_2) state.a else ""
                    val context = second as Context
                    val column = w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val factory = z2.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, column, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    k1.p_2.D(z2.g_2.g, keyHash, composer)
                    k1.p_2.z(z2.g_2.h, composer)
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    val quotedTerm = "'$searchTerm'"
                    val template = context.getString(R.string.intercom_no_results_for_searchterm)
                    // The template must contain {searchTerm}; if it does not, indexOf returns -1
                    // and substring(0, -1) throws. With a template of No results for {searchTerm}
                    // and the term cat, message is No results for 'cat', termStart is 15 and the
                    // styled span covers 15 to 20.
                    val message = template.replace("{searchTerm}", quotedTerm)
                    // The quoted search term is rendered with its own span style
                    val builder = k3.d_2()
                    val termStart = message.indexOf(quotedTerm)
                    builder.b(message.substring(0, termStart))
                    val styleIndex = builder.h(
                        k3.h0_2(0L, 0L, d0_2.l, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                    )
                    // The finally makes builder.e(styleIndex) run after the styled segment even
                    // when substring throws. Only the quoted term lies between builder.h and
                    // builder.e.
                    try {
                        builder.b(message.substring(termStart, quotedTerm.length + termStart))
                    } finally {
                        builder.e(styleIndex)
                    }
                    builder.b(message.substring(quotedTerm.length + termStart))
                    val annotated = builder.i()
                    val padded = j0.c_2.D(f2_2.c(modifier, 1.0f), 20f, 32f, 20f, 0.0f, 8)
                    composer.b0(159743073)
                    val colors = composer.j(v10.g_2.a) as v10.f_2
                    composer.p(false)
                    w9_2.e(annotated, padded, colors.h.a, vl.n_2.h(16), null, 0L, w3.k_2(3), 0L, 0, false, 0, 0, null, null,
                        null, composer, 24576, 0, 523240)
                    composer.b0(145075595)
                    // Only ky.h_2 passes its a value to uz.e_2.a below the message; ky.i_2 shows
                    // the message alone.
                    if (hasResults) {
                        uz.e_2.a((state as ky.h_2).a, false, null, composer, 0, 6)
                    }
                    // This single call ends the column opened by the layout setup above, along
                    // with its brackets.
                    e.j_2.s(composer, false, true, false)
                }
            }
            else -> {
                val composer = p1 as g0_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val colors = first as v10.f_2
                    val textColors = colors.h
                    val surfaceColors = colors.g
                    val isDark = colors.J
                    val primary = colors.a
                    val onPrimary = colors.b
                    val surface = surfaceColors.a
                    val colorScheme: g1.z0_2
                    // isDark chooses a1_2.h or a1_2.d, both with identical arguments. surface and
                    // the text colour fill alternating slots, and colors.H is placed just after
                    // them.
                    if (isDark) {
                        val text = textColors.a
                        colorScheme = a1_2.h(primary, onPrimary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, surface, text,
                            surface, text, surface, text, surface,
                            0L, 0L, colors.H, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -5234692, 65535)
                    } else {
                        val text = textColors.a
                        colorScheme = a1_2.d(primary, onPrimary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, surface, text,
                            surface, text, surface, text, surface,
                            0L, 0L, colors.H, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -5234692, 65535)
                    }
                    val typographyStyles = second as v10.m_2
                    val displayLarge = k0_2.d
                    val displayMedium = k0_2.e
                    val displaySmall = k0_2.f
                    val headlineLarge = k0_2.g
                    val headlineMedium = k0_2.h
                    val headlineSmall = k0_2.i
                    val titleLarge = k0_2.m
                    val titleMedium = k0_2.n
                    val titleSmall = k0_2.o
                    val bodyLarge = k0_2.a
                    val bodyMedium = k0_2.b
                    val bodySmall = k0_2.c
                    val labelLarge = k0_2.j
                    val labelMedium = k0_2.k
                    val labelSmall = k0_2.l
                    val customBodyLarge = typographyStyles.d
                    val customBodyMedium = typographyStyles.f
                    val customLabelMedium = typographyStyles.g
                    // The first fifteen arguments replace the k0_2 defaults with
                    // typographyStyles.d, .f and .g in positions 10, 11 and 14. The remaining
                    // fifteen repeat the defaults unchanged.
                    val typography = gb_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                        headlineSmall, titleLarge, titleMedium, titleSmall, customBodyLarge, customBodyMedium, bodySmall,
                        labelLarge, customLabelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
                        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge,
                        bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
                    // third must be an a8_2 and fourth a u1.c_2. They go to q5_2.b alongside the
                    // scheme and typography built here.
                    q5_2.b(colorScheme, third as a8_2, typography, fourth as u1.c_2, composer, 0, 0)
                }
            }
        }
        return Unit
    }
}
