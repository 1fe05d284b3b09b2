/*
 * Implements a two-argument function whose body is chosen by caseIndex from five branches, and
 * each branch casts the five constructor slots to its own types. Each call receives a k1.g0_2
 * composer and an int of change flags, and each branch first tests those flags and may call
 * composer.V and return early. Branch 0 emits a node that holds a second node with optional
 * leading and trailing content. Branch 1 forwards values read from an m3_2 state to l3_2.k, branch
 * 2 starts HelpCenterSuspendLambda and shows StateContent, branch 3 builds a field through p9_2.a,
 * and the else branch passes a click function to vl.e7_2.a. Callbacks are read back through P and
 * are only rebuilt and stored through l0 when a key check or the k1.j_2.a marker calls for it.
 */
package app.ui4

import g1.*

// Composable lambda body; caseIndex selects which slot content is emitted.
class ComposeSlotLambda(
    val leadingSlot: Any?,
    val trailingSlot: Any?,
    val centerSlot: Any?,
    val styleHolder: Any?,
    val colorsHolder: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any caseIndex outside 0 to 3 falls to the else branch, so the slots must then hold the
        // types that branch casts to, or the casts throw.
        when (caseIndex) {
            0 -> {
                val composer = p1 as k1.g0_2
                val changed = (p2 as Number).toInt()
                // composer.S gets the low bit and whether the two low bits equal 2; for changed=2
                // that is 0 and false, and when S returns false the branch calls V and emits
                // nothing.
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                    return Unit
                }

                val modifier = j0.f2_2.c(a2.n_2.a, 1f)
                val leading = leadingSlot as Function2<Any?, Any?, Any?>?
                val trailing = trailingSlot as Function2<Any?, Any?, Any?>?
                val center = centerSlot as Function2<Any?, Any?, Any?>?
                val colors = styleHolder as r1_2
                val textStyle = colorsHolder as k3.q0_2
                // Node setup keeps a fixed order: the policy, the local map and the materialized
                // modifier are read first, then f0 is called, then a node is made with z2.g_2.b
                // when composer.S is true or o0 is called otherwise, then the D writes follow; the
                // row below repeats the same order.
                val columnPolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                val compoundKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materializedModifier = a2.a_2.c(modifier, composer)
                composer.f0()
                if (composer.S) composer.k(z2.g_2.b) else composer.o0()
                k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                k1.p_2.D(z2.g_2.e, localMap, composer)
                // The key hash is written through e.j_2.p only when composer.S is true or P
                // returns a value different from the current hash.
                if (composer.S || composer.P() != compoundKeyHash) {
                    e.j_2.p(compoundKeyHash, composer, compoundKeyHash, z2.g_2.g)
                }
                k1.p_2.D(z2.g_2.d, materializedModifier, composer)
                // Picks j0.j_2.g when both leading and trailing are present, j0.j_2.a for leading
                // only, and j0.j_2.b otherwise, which covers trailing only and neither.
                val layoutState: j0.f_2 = when {
                    leading != null && trailing != null -> {
                        j0.j_2.g
                    }
                    leading != null -> {
                        j0.j_2.a
                    }
                    else -> {
                        j0.j_2.b
                    }
                }
                val fillMaxWidth = j0.f2_2.c(a2.n_2.a, 1f)
                val rowPolicy = j0.z1_2.a(layoutState, a2.b_2.k, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocalMap = composer.l()
                val rowModifier = a2.a_2.c(fillMaxWidth, composer)
                composer.f0()
                if (composer.S) composer.k(z2.g_2.b) else composer.o0()
                k1.p_2.D(z2.g_2.f, rowPolicy, composer)
                k1.p_2.D(z2.g_2.e, rowLocalMap, composer)
                if (composer.S || composer.P() != rowKeyHash) {
                    e.j_2.p(rowKeyHash, composer, rowKeyHash, z2.g_2.g)
                }
                k1.p_2.D(z2.g_2.d, rowModifier, composer)
                // Each optional slot is bracketed by b0 with its own key on both the present and
                // absent paths, so the group keys differ depending on which content is shown;
                // leading content is wrapped as e_2(2, leading) and shown through g1.w9_2.a with
                // textStyle.
                if (leading != null) {
                    composer.b0(-516028300)
                    g1.w9_2.a(textStyle, u1.d_2.d(-738208900, e_2(2, leading), composer), composer, 48)
                    composer.p(false)
                } else {
                    composer.b0(-515838022)
                    composer.p(false)
                }
                // Both trailing paths open a group here and share the p(false) after the if;
                // trailing content is invoked directly with the composer and 0.
                if (trailing == null) {
                    composer.b0(-515799087)
                } else {
                    composer.b0(260455984)
                    trailing.invoke(composer, 0)
                }
                composer.p(false)
                // Closes the row node; the later p(true) closes the outer node, so the p7_2.j call
                // sits in the outer node after the row.
                composer.p(true)
                // The p7_2.j call with colors.x is emitted when any of center, leading or trailing
                // is set; in this branch center is used only in this test and is never invoked.
                if (center != null || leading != null || trailing != null) {
                    composer.b0(-250360576)
                    p7_2.j(null, 0f, colors.x, composer, 0, 3)
                    composer.p(false)
                } else {
                    composer.b0(-250277930)
                    composer.p(false)
                }
                composer.p(true)
                return Unit
            }
            1 -> {
                val composer = p1 as k1.g0_2
                val changed = (p2 as Number).toInt()
                // In this branch leadingSlot holds the m3_2 state, and the other four slots are
                // cast at the l3_2.k call.
                val state = leadingSlot as m3_2
                if (!composer.S(changed and 1, (changed and 3) != 2)) {
                    composer.V()
                    return Unit
                }

                val selectedDateMillis = state.b()
                val displayedMonthStart = (state.e.getValue() as i1.a0_2).e
                val displayMode = state.a()

                // Each callback is s2_2 over the same state, with tag 1 or tag 2, and is rebuilt
                // when composer.f reports the state changed or P returns the k1.j_2.a marker; the
                // two reads run in this fixed order, so reordering them would swap the stored
                // value each one gets back.
                var isInvalid = composer.f(state)
                var remembered = composer.P()
                if (isInvalid || remembered === k1.j_2.a) {
                    remembered = s2_2(state, 1)
                    composer.l0(remembered)
                }
                val onSelectionChange = remembered as Function1<*, *>

                isInvalid = composer.f(state)
                remembered = composer.P()
                if (isInvalid || remembered === k1.j_2.a) {
                    remembered = s2_2(state, 2)
                    composer.l0(remembered)
                }
                val onDisplayedMonthChange = remembered as Function1<*, *>

                l3_2.k(
                    selectedDateMillis, displayedMonthStart, displayMode, onSelectionChange, onDisplayedMonthChange,
                    trailingSlot as i1.z_2, state.a, centerSlot as z1_2, (state.d.getValue() as t1_2),
                    styleHolder as r1_2, colorsHolder as f2.v, composer, 0
                )
                return Unit
            }
            2 -> {
                val composer = p1 as k1.g0_2
                val changed = (p2 as Number).toInt()
                val color = styleHolder as i.k_2
                val colors = centerSlot as y9.v
                // Unlike branch 0, skipping here needs both the two low flag bits equal to 2 and
                // composer.E() returning true; changed=6 gives 6 and 3 = 2, so that call skips
                // only if E() is true.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                    return Unit
                }

                val viewModel = leadingSlot as app.helpcenter.HelpCenterViewModel
                val layoutState = trailingSlot as h00.z_2
                // The text comes from the t_2 or s_2 state. Any other state falls back to
                // an empty list.
                val text = when (layoutState) {
                    is h00.t_2 -> layoutState.a
                    is h00.s_2 -> listOf(layoutState.a)
                    else -> emptyList()
                }

                // onBack, h00.f_2(1, color, colors), is rebuilt when composer.h reports a change
                // for either colors or color, inside its own b0 group closed by p(false).
                composer.b0(848858173)
                var keysChanged = composer.h(colors) or composer.h(color)
                var remembered = composer.P()
                if (keysChanged || remembered === k1.j_2.a) {
                    remembered = h00.f_2(1, color, colors)
                    composer.l0(remembered)
                }
                val onBack = remembered as Function0<*>
                composer.p(false)

                // The help centre loads the collections it was opened with (HelpCenterSuspendLambda 1) and shows them.
                k1.p_2.f(help.ui.HelpCenterSuspendLambda(viewModel, text, null, 1), "", composer)
                // StateContent receives the same text list that was passed to the effect, plus the
                // value of h() on colorsHolder.
                app.util5.StateContent(viewModel, text, onBack, (colorsHolder as k1.e1_2).h())
                return Unit
            }
            3 -> {
                val composer = p1 as k1.g0_2
                val changed = (p2 as Number).toInt()
                val focusController = centerSlot as f2.n_2
                val onValueChange = trailingSlot as Function1<*, *>
                // Here centerSlot is cast to f2.n_2, trailingSlot to the value callback,
                // styleHolder to a MutableStateFlow and colorsHolder to a state whose value must
                // be a String.
                val layoutState = styleHolder as kotlinx.coroutines.flow.MutableStateFlow<*>
                val text = colorsHolder as k1.y0_2<*>

                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                    return Unit
                }

                val valueString = text.getValue() as String
                val modifier = j0.f2_2.e(j0.f2_2.c(a2.n_2.a, 1f), 56)
                val focusRequester = leadingSlot as f2.v
                val focusedModifier = f2.d_2.j(modifier, focusRequester)
                val textStyle = v10.o_2.d(composer).d
                val keyboardOptions = t0.o0_2(1, 3, 115)

                composer.b0(1000454130)
                // onDone, b.k_2(onValueChange, focusController, text, 22), is rebuilt when
                // composer.f on the callback or composer.h on focusController reports a change;
                // text is not a key, so a new text object alone reuses the old callback.
                var changedState = composer.f(onValueChange) or composer.h(focusController)
                var rememberedOnDone = composer.P()
                if (changedState || rememberedOnDone === k1.j_2.a) {
                    rememberedOnDone = b.k_2(onValueChange, focusController, text, 22)
                    composer.l0(rememberedOnDone)
                }
                val onDone = rememberedOnDone as Function1<*, *>
                composer.p(false)

                val keyboardActions = t0.n0_2(null, null, onDone, 47)

                val defaults = k9_2.a
                // Four of the color slots take v10.o_2.a(composer).h.a, read four separate times,
                // and the other six take h2.v.i.
                val focusedColor = v10.o_2.a(composer).h.a
                val unfocusedColor = v10.o_2.a(composer).h.a
                val disabledColor = v10.o_2.a(composer).h.a
                val presetColor = h2.v.i
                val textFieldColors = k9_2.c(
                    focusedColor, unfocusedColor, disabledColor, presetColor, presetColor, presetColor,
                    v10.o_2.a(composer).h.a, presetColor, presetColor, presetColor, composer, 2147468936
                )

                composer.b0(1000423761)
                // onTextChange uses layoutState as its only key, although it also captures text.
                var layoutChanged = composer.h(layoutState)
                var remembered = composer.P()
                if (layoutChanged || remembered === k1.j_2.a) {
                    remembered = h00.i_2(24, layoutState, text)
                    composer.l0(remembered)
                }
                val onTextChange = remembered as Function1<*, *>
                composer.p(false)

                val slotComposer = u1.d_2.d(1908343233,
                    a10.j0_2(18, layoutState, text), composer)

                // valueString is the text state's value read during this call, so the field shows
                // whatever the state held when this branch ran.
                p9_2.a(
                    valueString,
                    onTextChange,
                    focusedModifier,
                    false,
                    textStyle,
                    ky.x_2.a,
                    null,
                    slotComposer,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    textFieldColors,
                    composer,
                    817889280,
                    12779520,
                    3964248
                )
                return Unit
            }
            else -> {
                val composer = p1 as k1.g0_2
                val changed = (p2 as Number).toInt()
                val item = trailingSlot as z9.m_2
                val onTitleClick = leadingSlot as y9.h_2

                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                    return Unit
                }

                // tz.f_2(lambda, onTitleClick, item, 6) is keyed on onTitleClick and item only;
                // the lambda from styleHolder is captured but is not a key, so a changed lambda
                // alone reuses the stored function.
                var keysChanged = composer.h(onTitleClick) or composer.h(item)
                val lambda = styleHolder as y1.p_2<*>
                var rememberValue = composer.P()
                if (keysChanged || rememberValue === k1.j_2.a) {
                    rememberValue = tz.f_2(lambda, onTitleClick, item, 6)
                    composer.l0(rememberValue)
                }
                val function = rememberValue as Function1<*, *>

                // This call is made on every call that is not skipped, with onTitleClick first and
                // the remembered function second.
                k1.p_2.c(onTitleClick, function, composer)

                val elicitationContent = centerSlot as x1.b_2
                val content = colorsHolder as z9.l_2
                // The content passed on is a10.j0_2(27, content, onTitleClick) under a fixed key,
                // with centerSlot cast to x1.b_2 as the second argument to vl.e7_2.a.
                val helpCenterContent = u1.d_2.d(-497631156,
                    a10.j0_2(27, content, onTitleClick), composer)
                vl.e7_2.a(
                    onTitleClick, elicitationContent, helpCenterContent, composer, 384
                )
                return Unit
            }
        }
    }
}
