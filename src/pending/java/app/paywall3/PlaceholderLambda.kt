/*
 * One function class serves two call sites, chosen by which constructor made it. Mode 0 takes
 * text, a composer and change flags, and calls MarkdownComposables.StyledText with the stored
 * modifier, color, style, weight, alignment and visibility unless the flags allow skipping. Mode 1
 * remembers size, layout direction and outline refs, a highlight progress value, a transition
 * state and a paint. It runs a placeholder_crossfade transition that moves the placeholder and
 * content alphas in opposite directions, and returns a remembered drawing modifier built around
 * all of these.
 */
package app.paywall3

import app.dispatch2.f2_2

/**
 * The four Any fields hold different types per mode and invoke casts them back, so a mismatched
 * value throws ClassCastException.
 */
class PlaceholderLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val modifierOrPlaceholderFade: Any,
    @JvmField val color: Long,
    @JvmField val textStyleOrContentFade: Any,
    @JvmField val fontWeightOrHighlight: Any,
    @JvmField val textAlignOrShape: Any,
    @JvmField val isVisible: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        modifier: a2.q,
        color: Long,
        textStyle: k3.q0_2,
        fontWeight: o3.d0_2,
        textAlign: w3.k_2,
        isVisible: Boolean,
    ) : this(0, modifier, color, textStyle, fontWeight, textAlign, isVisible)

    /**
     * Sets mode 1 and stores placeholderFade, contentFade, highlight and shape in the slots that
     * mode 0 uses for modifier, text style, font weight and text alignment.
     */
    constructor(
        placeholderFade: (Any?, Any?, Any?) -> Any?,
        contentFade: (Any?, Any?, Any?) -> Any?,
        highlight: vj.e_2,
        isVisible: Boolean,
        color: Long,
        shape: h2.w0_2,
    ) : this(1, placeholderFade, color, contentFade, highlight, shape, isVisible)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val text = p1 as String
                val composer = p2 as k1.g0_2
                var changed = (p3 as Number).toInt()
                // Bits 2 and 4 (mask 6) describe the text argument. When both are clear they are
                // filled from composer.f(text): 4 if it returns true, 2 otherwise, so changed 0
                // with f true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(text)) 4 else 2
                }
                // Mask 0x13 covers bits 1, 2 and 16, and a result of 18 means 2 and 16 are set
                // with 1 clear. Only then, and only with composer.E() true, does composer.V()
                // replace the text call: changed 18 gives 18, while 20 gives 16.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // Only bits 2, 4 and 8 of changed are forwarded as the first flag value; the
                    // other flag constants are fixed.
                    MarkdownComposables.StyledText(
                        text,
                        modifierOrPlaceholderFade as a2.q,
                        color,
                        textStyleOrContentFade as k3.q0_2,
                        0L,
                        fontWeightOrHighlight as o3.d0_2,
                        null,
                        null,
                        textAlignOrShape as w3.k_2,
                        isVisible,
                        true,
                        false,
                        composer,
                        changed and 0xe,
                        54,
                        208
                    )
                }
                return Unit
            }
            else -> {
                // p1 is the modifier and p2 the composer; p3 is not read on this branch.
                val shape = textAlignOrShape as h2.w0_2
                val modifier = p1 as a2.q
                val composer = p2 as k1.g0_2
                val highlight = fontWeightOrHighlight as vj.e_2
                // Each c0 from here on is closed by a later p(false), and this outer group is
                // closed by the last p(false) before returning. Any added or removed step must
                // keep the pairs balanced.
                composer.c0(-1214629560)
                composer.c0(804161266)
                // A slot is read with P(), and a new object is made and stored with l0 only when
                // the slot is identical to k1.j_2.a. Later passes therefore reuse the stored
                // object, and the same pattern repeats for each remembered value below.
                var sizeSlot = composer.P()
                val empty = k1.j_2.a
                if (sizeSlot === empty) {
                    sizeSlot = z2.w1_2()
                    composer.l0(sizeSlot)
                }
                val sizeRef = sizeSlot as z2.w1_2
                composer.p(false)
                composer.c0(804161321)
                var layoutDirectionSlot = composer.P()
                if (layoutDirectionSlot === empty) {
                    layoutDirectionSlot = z2.w1_2()
                    composer.l0(layoutDirectionSlot)
                }
                val layoutDirectionRef = layoutDirectionSlot as z2.w1_2
                composer.p(false)
                composer.c0(804161379)
                var outlineSlot = composer.P()
                if (outlineSlot === empty) {
                    outlineSlot = z2.w1_2()
                    composer.l0(outlineSlot)
                }
                val outlineRef = outlineSlot as z2.w1_2
                composer.p(false)
                composer.c0(804161492)
                var progressSlot = composer.P()
                if (progressSlot === empty) {
                    progressSlot = k1.p_2.x(0.0f)
                    composer.l0(progressSlot)
                }
                val highlightProgress = progressSlot as k1.y0_2
                composer.p(false)
                composer.c0(804161591)
                var stateSlot = composer.P()
                val visible = isVisible
                if (stateSlot === empty) {
                    stateSlot = b0.o0_2(visible)
                    composer.l0(stateSlot)
                }
                val transitionState = stateSlot as b0.o0_2
                composer.p(false)
                // The stored transition state was built from the first visible value. B0 hands it
                // the current isVisible on every pass, so later changes reach the transition.
                transitionState.B0(visible)
                val transition = b0.f_2.y(transitionState, "placeholder_crossfade", composer, 48)
                val placeholderFade = modifierOrPlaceholderFade as (Any?, Any?, Any?) -> Any?
                val floatConverter: f2_2 = b0.f_2.k
                val currentState = transition.a
                val targetState = transition.d
                val placeholderFromVisible = currentState.o0() as Boolean
                composer.c0(-2085173843)
                // Visible maps to 1 for the placeholder and to 0 for the content (see
                // contentFrom). A true-to-false change therefore moves placeholder alpha from 1 to
                // 0 and content alpha from 0 to 1.
                val placeholderFrom = if (placeholderFromVisible) 1.0f else 0.0f
                composer.p(false)
                val placeholderToVisible = targetState.value as Boolean
                composer.c0(-2085173843)
                val placeholderTo = if (placeholderToVisible) 1.0f else 0.0f
                composer.p(false)
                val placeholderAlpha = b0.f_2.p(
                    transition,
                    placeholderFrom,
                    placeholderTo,
                    placeholderFade.invoke(transition.f(), composer, 0) as b0.b0_2,
                    floatConverter,
                    composer,
                    196608
                )
                val contentFade = textStyleOrContentFade as (Any?, Any?, Any?) -> Any?
                val contentFromVisible = transition.a.o0() as Boolean
                composer.c0(992792551)
                val contentFrom = if (contentFromVisible) 0.0f else 1.0f
                composer.p(false)
                val contentToVisible = targetState.value as Boolean
                composer.c0(992792551)
                val contentTo = if (contentToVisible) 0.0f else 1.0f
                composer.p(false)
                val contentAlpha = b0.f_2.p(
                    transition,
                    contentFrom,
                    contentTo,
                    contentFade.invoke(transition.f(), composer, 0) as b0.b0_2,
                    floatConverter,
                    composer,
                    196608
                )
                val highlightSpec = highlight.b
                composer.c0(804162378)
                // The highlight only runs while the placeholder is (still) shown.
                if (visible || (placeholderAlpha.value as Number).toFloat() >= 0.01f) {
                    // This step is skipped when the placeholder is not visible and its alpha is
                    // under 0.01 (for example 0.005), leaving highlightProgress at its last value.
                    // Otherwise highlightProgress takes the current value of a 0-to-1 animation
                    // run with highlight.b.
                    highlightProgress.value = (b0.f_2.h(
                        b0.f_2.t(null, composer, 1),
                        0.0f,
                        1.0f,
                        highlightSpec,
                        null,
                        composer,
                        4536,
                        8
                    ).d.value as Number).toFloat()
                }
                composer.p(false)
                composer.c0(804162715)
                var paintSlot = composer.P()
                if (paintSlot === empty) {
                    paintSlot = h2.f0_2.h()
                    composer.l0(paintSlot)
                }
                val paint = paintSlot as h2.h_2
                composer.p(false)
                composer.c0(804162740)
                // The Boolean or evaluates all three checks on each pass, unlike ||. The drawing
                // modifier is rebuilt only if one reports true or the slot holds k1.j_2.a; the
                // modifier argument p1 is not part of this check.
                val inputsChanged = composer.e(color) or composer.f(shape) or composer.f(highlight)
                var drawSlot = composer.P()
                if (inputsChanged || drawSlot === empty) {
                    // vj.d_2 receives the remembered refs and the alpha and progress objects
                    // themselves, not values read from them.
                    drawSlot = e2.h_2.g(
                        modifier,
                        vj.d_2(
                            paint,
                            outlineRef,
                            shape,
                            color,
                            highlight,
                            layoutDirectionRef,
                            sizeRef,
                            contentAlpha,
                            placeholderAlpha,
                            highlightProgress
                        )
                    )
                    composer.l0(drawSlot)
                }
                val result = drawSlot as a2.q
                composer.p(false)
                composer.p(false)
                return result
            }
        }
    }
}
