/*
 * Supplies content for a composable scope in one of two forms chosen by the constructor. Kind 0,
 * given a row scope, shows a ContentBox whose body captures the content source, that scope, the
 * wheel state and the tray flag. Kind 1, given a popup scope, emits a clickable box that holds a
 * row. The row contains a column with the block title and the ticket type name, then a spacer and
 * an icon. In kind 1 the tray flag enables the click and feeds the modifier on each text and on
 * the icon.
 */
package app.ui4;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class ContentLambda implements a30.q {
    public final int kind;
    public final Object this_arg;
    public final Object ticketTypes_arg;
    public final boolean trayOpen_arg;

    public ContentLambda(ContentSource contentSource, AngleWheelState angleWheelState, boolean trayOpen) {
        this.kind = 0;
        this.this_arg = contentSource;
        this.ticketTypes_arg = angleWheelState;
        this.trayOpen_arg = trayOpen;
    }

    public ContentLambda(boolean trayOpen, a30.a_2 onTicketTypeSelected, a10.h_2 viewModel) {
        this.kind = 1;
        this.trayOpen_arg = trayOpen;
        this.this_arg = onTicketTypeSelected;
        this.ticketTypes_arg = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.kind;
        m20.a0_2 unit = m20.a0_2.a;
        Object secondArg = this.ticketTypes_arg;
        // Each slot read below is compared with this value, and on a match a new object is built
        // and stored.
        k1.c_2 rememberedValue = k1.j_2.a;
        a2.n_2 modifierCompanion = a2.n_2.a;
        Object firstArg = this.this_arg;
        switch (i) {
            case 0:
                y.u_2 LazyRow = (y.u_2) scope;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Number) changedArg).intValue();
                a2.q heightModifier = j0.f2_2.l(modifierCompanion, j1.g0_2.b);
                // The fc.d_2 is built only on the pass where the slot read returns the sentinel;
                // later passes reuse the stored one instead of creating a new lambda for h3.p_2.c.
                Object rememberedValue2 = composer.P();
                if (rememberedValue2 == rememberedValue) {
                    rememberedValue2 = new fc.d_2(21);
                    composer.l0(rememberedValue2);
                }
                ContentBox.show(h3.p_2.c(heightModifier, false, (a30.l_2) rememberedValue2), ContentBox.defaults, u1.d_2.d(-99063847, new az.k_2(2, (ContentSource) firstArg, LazyRow, (AngleWheelState) secondArg, this.trayOpen_arg), composer), composer, 432);
                return unit;
            default:
                j0.y_2 TransparentPopup = (j0.y_2) scope;
                k1.g0_2 composer2 = (k1.g0_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                a30.a_2 onTicketTypeSelected = (a30.a_2) firstArg;
                TransparentPopup.getClass();
                // 17 covers bits 0 and 4. When those bits equal 16 and composer2.E() is true, all
                // emission is skipped through V(); otherwise the whole tree below is emitted.
                if ((intValue & 17) != 16 || !composer2.E()) {
                    // This b0 call pairs with the p(false) after the remembered click lambda, and
                    // the two must be kept or removed together.
                    composer2.b0(2105931123);
                    // The click wrapper is rebuilt when f(onTicketTypeSelected) returns true or
                    // nothing is stored yet, so a changed callback is not hidden behind an older
                    // wrapper.
                    boolean changed = composer2.f(onTicketTypeSelected);
                    Object rememberedValue3 = composer2.P();
                    if (changed || rememberedValue3 == rememberedValue) {
                        rememberedValue3 = new a00.c_2(onTicketTypeSelected, 27);
                        composer2.l0(rememberedValue3);
                    }
                    a30.a_2 onClick = (a30.a_2) rememberedValue3;
                    composer2.p(false);
                    boolean enabled = this.trayOpen_arg;
                    a2.q clickableModifier = androidx.compose.foundation.b_2.d(modifierCompanion, enabled, null, onClick, 14);
                    Block block = ((a10.h_2) secondArg).a;
                    x2.r0_2 boxPolicy = j0.p_2.d(a2.b_2.a, false);
                    // keyHash is taken before the node is emitted and is written through
                    // nodeSetter3 afterwards. The row and the column repeat this same sequence
                    // with their own policy, local map and modifier.
                    int keyHash = Long.hashCode(composer2.T);
                    u1.h_2 localMap = composer2.l();
                    a2.q boxModifier = a2.a_2.c(clickableModifier, composer2);
                    z2.h_2.z0.getClass();
                    z2.f_2 nodeFactory = z2.g_2.b;
                    // There are three f0 calls, for the box, the row and the column, and each is
                    // matched by one of the three p(true) calls after the content, innermost
                    // first. Adding or removing a node means changing both sides.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    z2.e_2 nodeSetter = z2.g_2.f;
                    k1.p_2.D(nodeSetter, boxPolicy, composer2);
                    z2.e_2 nodeSetter2 = z2.g_2.e;
                    k1.p_2.D(nodeSetter2, localMap, composer2);
                    Integer valueOf = keyHash;
                    z2.e_2 nodeSetter3 = z2.g_2.g;
                    k1.p_2.D(nodeSetter3, valueOf, composer2);
                    z2.d_2 nodeSetter4 = z2.g_2.h;
                    k1.p_2.z(nodeSetter4, composer2);
                    z2.e_2 nodeSetter5 = z2.g_2.d;
                    k1.p_2.D(nodeSetter5, boxModifier, composer2);
                    a2.q rowModifier = j0.c_2.z(j0.f2_2.c(modifierCompanion, 1.0f), 16);
                    a2.h_2 verticalAlignment = a2.b_2.k;
                    j0.b2_2 rowPolicy = j0.z1_2.a(j0.j_2.g, verticalAlignment, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.T);
                    u1.h_2 localMap2 = composer2.l();
                    a2.q rowLayoutModifier = a2.a_2.c(rowModifier, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    k1.p_2.D(nodeSetter, rowPolicy, composer2);
                    k1.p_2.D(nodeSetter2, localMap2, composer2);
                    e.j_2.q(keyHash2, composer2, nodeSetter3, composer2, nodeSetter4);
                    k1.p_2.D(nodeSetter5, rowLayoutModifier, composer2);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    j0.h1_2 weightModifier = new j0.h1_2(weight, true);
                    j0.x_2 columnPolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.T);
                    u1.h_2 localMap3 = composer2.l();
                    a2.q columnModifier = a2.a_2.c(weightModifier, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    k1.p_2.D(nodeSetter, columnPolicy, composer2);
                    k1.p_2.D(nodeSetter2, localMap3, composer2);
                    e.j_2.q(keyHash3, composer2, nodeSetter3, composer2, nodeSetter4);
                    k1.p_2.D(nodeSetter5, columnModifier, composer2);
                    String title = block.getTitle();
                    // getClass on the title throws if getTitle returns null, so a block without a
                    // title stops composition here.
                    title.getClass();
                    long titleColor = v10.o_2.a(composer2).h.a;
                    k3.q0_2 titleStyle = v10.o_2.d(composer2).e;
                    ThemeContext.text(title, e2.h_2.a(modifierCompanion, mz.l_2.i(enabled, composer2)), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131064);
                    j0.c_2.g(j0.f2_2.e(modifierCompanion, 2), composer2);
                    // The result of getTicketType() is dereferenced without a check.
                    String name = block.getTicketType().getName();
                    k3.q0_2 nameStyle = v10.o_2.d(composer2).d;
                    // The name color is a fixed packed value, unlike the title color, which comes
                    // from the theme.
                    long nameColor = h2.f0_2.d(4285887861L);
                    ThemeContext.text(name, e2.h_2.a(modifierCompanion, mz.l_2.i(enabled, composer2)), nameColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer2, 384, 0, 131064);
                    // This p(true) pairs with the column's f0, so the spacer and icon that follow
                    // belong to the row beside the column.
                    composer2.p(true);
                    j0.c_2.g(j0.f2_2.p(modifierCompanion, 16), composer2);
                    // The icon gets the same enabled-dependent modifier as both texts, and its
                    // color comes from the theme's c value.
                    IconBox.icon(vl.j5_2.k(2131231107, 0, composer2), null, e2.h_2.a(j0.f2_2.l(modifierCompanion, 16), mz.l_2.i(enabled, composer2)), v10.o_2.a(composer2).c, composer2, 56, 0);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
