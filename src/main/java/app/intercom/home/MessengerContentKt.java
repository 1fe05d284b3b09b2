/*
 * Builds a messenger home screen through a Compose composer. It reads the view model's state
 * holder and starts a load effect. When the context is an Activity, it also starts a window
 * effect. It then lays out an outer box holding a scrolling column of error, loading and content
 * sections, an optional "powered by" footer, and a close button shown only for content state. The
 * local scrollState and the scrollProgress holder are shared: the content section and the first
 * animated section receive them, and they decide when the close button's extra content is visible.
 * Objects cached through composer.P and composer.l0 are rebuilt only when their input checks
 * return true or nothing has been stored yet.
 */
package app.intercom.home;

import a0.g1_2;
import a0.z0_2;

import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeMode;
import app.intercom.ui.ComposeLambdaWrapper;

import a2.i_2;
import a2.n_2;
import a2.q;

import kotlin.jvm.functions.Function1;

import ai.ixtalia.android.R;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose2.f0_2;
import app.compose2.r_2;

import d0.o_2;
import d0.v1_2;

import g1.i5_2;

import io.intercom.android.sdk.models.PoweredBy;

import j0.f2_2;
import j0.h0_2;
import j0.h1_2;
import j0.u_2;
import j0.w_2;
import j0.x_2;

import k1.d1_2;
import k1.g0_2;
import k1.j2_2;
import k1.j_2;
import k1.o1_2;
import k1.p_2;

import app.picker.v;

import purchases.internal.async.c0_2;

import app.intercom.ui2.p0_2;

import vl.j5_2;
import app.util5.k5_2;

import app.offer.HomeViewModel;

import x2.r0_2;

import homestate.CloseButtonStyle;
import homestate.HomeContentState;
import homestate.HomeErrorState;
import homestate.HomeLoadingState;
import homestate.HomeState;


import z2.g_2;

public abstract class MessengerContentKt {
    /**
     * Draws the screen from the view model and eleven callbacks; composer and changed carry the
     * caller's bookkeeping, and changed is passed on unchanged when the restart object is built at
     * the end.
     */
    public static final void MessengerContent(HomeViewModel viewModel, kotlin.jvm.functions.Function0 onMessagesClick, kotlin.jvm.functions.Function0 onHelpClick, kotlin.jvm.functions.Function0 onTicketsClick, Function1 onMessagesClickHandler, kotlin.jvm.functions.Function0 onSpaceItemClick, kotlin.jvm.functions.Function0 onConversationClick, Function1 onNewConversationClick, kotlin.jvm.functions.Function0 onHelpCenterClick, Function1 onExternalLinkClick, kotlin.jvm.functions.Function0 onMessengerAppClick, Function1 onTicketLinkClick, g0_2 composer, int changed) {
        composer.d0(1138475448);
        // Each argument i gets a three-bit slot starting at bit 3*i, and the slot holds 4<<3i or
        // 2<<3i depending on composer.h. For example, onTicketsClick is slot 3: 2048 or 1024. The
        // result is ORed with changed.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onMessagesClick) ? 32 : 16) | (composer.h(onHelpClick) ? 256 : 128) | (composer.h(onTicketsClick) ? 2048 : 1024) | (composer.h(onMessagesClickHandler) ? 16384 : 8192) | (composer.h(onSpaceItemClick) ? 131072 : 65536) | (composer.h(onConversationClick) ? 1048576 : 524288) | (composer.h(onNewConversationClick) ? 8388608 : 4194304) | (composer.h(onHelpCenterClick) ? 67108864 : 33554432) | (composer.h(onExternalLinkClick) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onMessengerAppClick) ? 4 : 2) | (composer.h(onTicketLinkClick) ? 32 : 16);
        // 306783379 is 0x12492493, the low bit plus bit 1 of every slot, and 306783378 is
        // 0x12492492. If every h call returned false and changed adds none of those bits, each
        // slot shows the 2 pattern and the value matches. The body is then skipped only when
        // dirty1 also matches and composer.E() is true.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18 || !composer.E()) {
            j2_2 uiState = p_2.n(viewModel.k, composer, 0);
            v1_2 scrollState = o_2.p(composer);
            composer.b0(853956012);
            // The first time composer.P() returns the j_2.a object, a d1_2 starting at 0.0f is
            // built and passed to composer.l0. Later passes reuse it, so the value survives
            // between passes.
            Object headerHeightValue = composer.P();
            k1.c_2 composeCompositionLocal = j_2.a;
            if (headerHeightValue == composeCompositionLocal) {
                headerHeightValue = new d1_2(0.0f);
                composer.l0(headerHeightValue);
            }
            d1_2 scrollProgress = (d1_2) headerHeightValue;
            composer.p(false);
            composer.b0(853958355);
            // 3670016, 458752 and 29360128 mask the slots of onConversationClick, onSpaceItemClick
            // and onNewConversationClick. Each comparison is true only when that slot holds its 4
            // pattern, such as 1048576 for slot 6.
            boolean effectInvalid = ((3670016 & dirty) == 1048576) | composer.h(viewModel) | ((458752 & dirty) == 131072) | ((dirty & 29360128) == 8388608);
            Object loadEffect = composer.P();
            if (effectInvalid || loadEffect == composeCompositionLocal) {
                loadEffect = new c0_2(viewModel, onSpaceItemClick, onConversationClick, onNewConversationClick, null, 12);
                composer.l0(loadEffect);
            }
            composer.p(false);
            p_2.f((kotlin.jvm.functions.Function2) loadEffect, null, composer);
            Object currentContext = composer.j(AndroidCompositionLocals_androidKt.b);
            // Any context that is not an Activity gives a null window, and the window effect below
            // is then never created.
            Activity activity = currentContext instanceof Activity ? (Activity) currentContext : null;
            Window window = activity != null ? activity.getWindow() : null;
            composer.b0(853978516);
            if (window != null) {
                composer.b0(748713620);
                // The window effect is rebuilt when the check on window or on uiState returns
                // true, and it captures both.
                boolean windowEffectInvalid = composer.h(window) | composer.f(uiState);
                Object windowEffect = composer.P();
                if (windowEffectInvalid || windowEffect == composeCompositionLocal) {
                    windowEffect = new p0_2(28, window, uiState);
                    composer.l0(windowEffect);
                }
                composer.p(false);
                p_2.j((kotlin.jvm.functions.Function0) windowEffect, composer);
            }
            composer.p(false);

            // Outer box holding the screen content, the footer and the close button
            i_2 topStart = a2.b_2.a;
            r0_2 boxMeasurePolicy = j0.p_2.d(topStart, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            n_2 modifierCompanion = n_2.a;
            q boxModifier = a2.a_2.c(modifierCompanion, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = g_2.b;
            composer.f0();
            // composer.S chooses between composer.k with the node factory and composer.o0. The
            // setter calls that follow apply the measure policy, local map, hash and modifier in a
            // fixed order. The column and close box repeat this pattern.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z2.e_2 nodeSetter = g_2.f;
            p_2.D(nodeSetter, boxMeasurePolicy, composer);
            z2.e_2 nodeSetter2 = g_2.e;
            p_2.D(nodeSetter2, localMap, composer);
            z2.e_2 nodeSetter3 = g_2.g;
            p_2.D(nodeSetter3, Integer.valueOf(compositeKeyHash), composer);
            z2.d_2 nodeSetterBlock = g_2.h;
            p_2.z(nodeSetterBlock, composer);
            z2.e_2 nodeSetter4 = g_2.d;
            p_2.D(nodeSetter4, boxModifier, composer);
            // This first section is visible only while the current state is a HomeContentState. It
            // receives uiState, the view model and scrollProgress.
            a0.g0_2.d(uiState.getValue() instanceof HomeContentState, null, z0_2.d(b0.f_2.w(600, 0, null, 6), 2), z0_2.e(b0.f_2.w(600, 0, null, 6), 2), null, u1.d_2.d(750386582, new r_2(uiState, viewModel, scrollProgress, 6), composer), composer, 200064, 18);
            // Taken once, so all three sections below test the same state object during this pass.
            HomeState value = (HomeState) uiState.getValue();

            // Scrollable column with the error, loading and content states
            h0_2 fillMaxSize = f2_2.c;
            i10.g_2 contentInsets = j0.c_2.f;
            q columnScrollModifier = o_2.q(j0.c_2.J(fillMaxSize, contentInsets), scrollState, true, true);
            x_2 columnMeasurePolicy = w_2.a(j0.j_2.c, a2.b_2.m, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            u1.h_2 localMap1 = composer.l();
            q columnModifier = a2.a_2.c(columnScrollModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            p_2.D(nodeSetter, columnMeasurePolicy, composer);
            p_2.D(nodeSetter2, localMap1, composer);
            // Same step as the outer box, with e.j_2.q replacing the hash setter and the block
            // setter calls.
            e.j_2.q(compositeKeyHash1, composer, nodeSetter3, composer, nodeSetterBlock);
            p_2.D(nodeSetter4, columnModifier, composer);
            if (!(1.0f > 0.0f)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            h1_2 weight = new h1_2(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true);
            // The error section gets the weight of 1.0 and onMessengerAppClick.
            a0.g0_2.c(value instanceof HomeErrorState, weight, null, null, null, u1.d_2.d(-1537640308, new az.e_2(16, value, onMessengerAppClick), composer), composer, 1572870, 28);
            a0.g0_2.c(value instanceof HomeLoadingState, null, null, g1_2.a, null, LoadingComposableHolder.loadingComposable, composer, 1572870, 22);
            boolean isContent = value instanceof HomeContentState;
            // The content section receives the scroll state, scrollProgress and most of the
            // callbacks. Its enter spec passes 600 twice, where the other specs pass 600 and 0.
            a0.g0_2.c(isContent, null, z0_2.d(b0.f_2.w(600, 600, null, 4), 2), z0_2.e(b0.f_2.w(600, 0, null, 6), 2), null, u1.d_2.d(21007876, new v(value, scrollState, scrollProgress, onMessagesClick, onHelpClick, onTicketsClick, onMessagesClickHandler, onHelpCenterClick, onExternalLinkClick, onTicketLinkClick), composer), composer, 1600518, 18);
            j0.c_2.g(f2_2.e(modifierCompanion, 100), composer);
            composer.p(true);

            // "Powered by" footer
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // uiState is read again here. A null PoweredBy means no footer is drawn.
            PoweredBy poweredBy = ((HomeState) uiState.getValue()).getPoweredBy();
            composer.b0(748852392);
            u_2 boxScope = u_2.a;
            if (poweredBy != null) {
                q footerModifier = boxScope.a(j0.c_2.J(modifierCompanion, contentInsets), a2.b_2.h);
                String text = poweredBy.getText();
                PoweredBy.PoweredByIconType icon = poweredBy.getIcon();
                composer.b0(-1050645419);
                // The footer click object is rebuilt when the check on poweredBy or on context
                // returns true.
                boolean poweredByClickInvalid = composer.f(poweredBy) | composer.h(context);
                Object poweredByClick = composer.P();
                if (poweredByClickInvalid || poweredByClick == composeCompositionLocal) {
                    poweredByClick = new p0_2(29, poweredBy, context);
                    composer.l0(poweredByClick);
                }
                composer.p(false);
                f0_2.a(text, icon, (kotlin.jvm.functions.Function0) poweredByClick, footerModifier, 0L, 0L, composer, 0, 48);
            }
            composer.p(false);

            // Close button, tinted for the current theme
            composer.b0(748873455);
            if (isContent) {
                // Safe only because isContent was tested above, so value is a HomeContentState.
                CloseButtonStyle footerInfo = ((HomeContentState) value).getHeader().getCloseButton();
                composer.b0(748879182);
                composer.b0(121228161);
                // The theme mode comes from a shared state holder in ThemeDefaults, not from this
                // method's arguments.
                ThemeMode themeMode = (ThemeMode) ThemeDefaults.themeModeState.getValue();
                boolean isDarkTheme;
                if (themeMode == ThemeMode.DARK) {
                    isDarkTheme = true;
                } else if (themeMode == ThemeMode.LIGHT) {
                    isDarkTheme = false;
                } else {
                    // A mode other than DARK, LIGHT or SYSTEM leaves the method here, after
                    // uc.h_2.d(). The restart object at the end is then not set.
                    if (themeMode != ThemeMode.SYSTEM) {
                        uc.h_2.d();
                        return;
                    }
                    // For SYSTEM, o_2.o(composer) supplies the dark flag.
                    isDarkTheme = o_2.o(composer);
                }
                composer.p(false);
                String iconColor;
                // The accent colour is used only in dark mode and only when non-null. Otherwise
                // the icon uses the foreground colour.
                if (!isDarkTheme || (iconColor = footerInfo.getAccentColor()) == null) {
                    iconColor = footerInfo.getForegroundColor();
                }
                composer.p(false);
                q closeModifier = f2_2.l(e2.h_2.c(boxScope.a(j0.c_2.v(j0.c_2.J(modifierCompanion, contentInsets), -16, 14), a2.b_2.c), s0.g_2.a), 30);
                composer.b0(-1050605096);
                // 14 masks bits 1 to 3, the slot of onMessengerAppClick, so the close handler is
                // rebuilt only when that slot holds 4.
                boolean closeClickInvalid = (dirty1 & 14) == 4;
                Object closeClick = composer.P();
                if (closeClickInvalid || closeClick == composeCompositionLocal) {
                    // The close click object is built from onMessengerAppClick.
                    closeClick = new a00.c_2(onMessengerAppClick, 29);
                    composer.l0(closeClick);
                }
                composer.p(false);
                q clickableModifier = androidx.compose.foundation.b_2.d(closeModifier, false, null, (kotlin.jvm.functions.Function0) closeClick, 15);
                r0_2 closeBoxMeasurePolicy = j0.p_2.d(topStart, false);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                u1.h_2 localMap2 = composer.l();
                q closeBoxModifier = a2.a_2.c(clickableModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                p_2.D(nodeSetter, closeBoxMeasurePolicy, composer);
                p_2.D(nodeSetter2, localMap2, composer);
                e.j_2.q(compositeKeyHash2, composer, nodeSetter3, composer, nodeSetterBlock);
                p_2.D(nodeSetter4, closeBoxModifier, composer);
                // The wrapped footerInfo content is visible while the value read from
                // scrollState.a exceeds 60% of scrollProgress. For example, with 200 stored in
                // scrollProgress, it appears once the scroll value passes 120.
                a0.g0_2.d(scrollState.a.h() > scrollProgress.h() * 0.6, null, z0_2.d(null, 3), z0_2.e(null, 3), null, u1.d_2.d(-1722206090, new ComposeLambdaWrapper(footerInfo, 19), composer), composer, 200064, 18);
                q closeIconModifier = boxScope.a(modifierCompanion, a2.b_2.e);
                // iconColor, chosen above as the accent or foreground colour string, is passed to
                // gm.b_2.o with 1.0f.
                i5_2.a(j5_2.k(R.drawable.intercom_ic_close, 0, composer), k5_2.u(R.string.intercom_close, composer), closeIconModifier, gm.b_2.o(iconColor, 1.0f), composer, 8, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Reached only when every slot and dirty1 matched and composer.E() returned true, so
            // none of the layout above runs.
            composer.V();
        }
        o1_2 scope = composer.t();
        if (scope != null) {
            // Captures every argument and the original changed value, not dirty, whenever
            // composer.t() returns a non-null scope.
            scope.d = new HomeScreenLambda(viewModel, onMessagesClick, onHelpClick, onTicketsClick, onMessagesClickHandler, onSpaceItemClick, onConversationClick, onNewConversationClick, onHelpCenterClick, onExternalLinkClick, onMessengerAppClick, onTicketLinkClick, changed);
        }
    }
}
