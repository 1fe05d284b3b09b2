/*
 * Draws the survey screen through two calls. renderScaffold builds a four-stop gradient from the
 * base color in state.a().a, uses it as the background of a box, and inside it calls x7_2.a with a
 * first slot tied to onClose and a content slot that hands state and the other callbacks to
 * ScaffoldContent. renderBody keeps one CoroutineScope across passes and gives it, with the
 * content and callbacks, to SurveyContent inside j0.c_2.a. Each method tests packed change flags
 * before drawing and registers a SurveyComposablesRestart with its arguments on the scope from
 * composer.t(); defaultConfig is built once at class load.
 */
package survey.ui2;

import g1.x7_2;

import app.sntp.f0_2;
import app.sntp.j0_2;

import io.intercom.android.sdk.models.AttachmentSettings;
import io.intercom.android.sdk.models.ConversationStateSyncSettings;

import j0.f2_2;
import j0.q0_2;
import j0.s2_2;

import java.util.List;
import java.util.WeakHashMap;

import k1.g0_2;
import k1.o1_2;

import kotlinx.coroutines.CoroutineScope;

import x2.r0_2;

import app.survey2.r_2;

public abstract class SurveyComposables2 {
    /**
     * Shared settings object, assigned once in the static initializer and never rebuilt.
     */
    public static final app.config2.ColorSettings defaultConfig;

    /**
     * i holds caller change flags; this method ORs its own per-parameter flags into them without
     * first checking which bits the caller already set.
     */
    public static final void renderScaffold(r_2 state, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onAnswer, kotlin.jvm.functions.Function1 onCtaClick, g0_2 composer, int i) {
        state.getClass();
        onSubmit.getClass();
        onClose.getClass();
        composer.d0(290100480);
        // Mask 0x2493 keeps bit 0 and the middle bit of each of the five 3-bit groups; 9362
        // (0x2492) is met only when every parameter is flagged the same, e.g. 2 for state and 16
        // for onSubmit, and bit 0 of i is clear.
        if (((i | (composer.f(state) ? 4 : 2) | (composer.h(onSubmit) ? 32 : 16) | (composer.h(onClose) ? 256 : 128) | (composer.h(onAnswer) ? 2048 : 1024)
                | (composer.h(onCtaClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            // Background gradient: base color with an adjusted shade at both ends.
            List colors;
            // Stops run edge, base, base, edge. The two branches differ only in how the edge shade
            // is derived: lightened for a dark base color, darkened otherwise.
            if (app.common.SdkUtils.isDarkColor(state.a().a)) {
                h2.v[] vs = new h2.v[4];
                long edgeColor = f0_2.c(app.purchases.hybrid.UiUtils.lightenColor(f0_2.I(state.a().a)));
                vs[0] = new h2.v(edgeColor);
                long baseColor = state.a().a;
                vs[1] = new h2.v(baseColor);
                long baseColor2 = state.a().a;
                vs[2] = new h2.v(baseColor2);
                long edgeColor2 = f0_2.c(app.purchases.hybrid.UiUtils.lightenColor(f0_2.I(state.a().a)));
                vs[3] = new h2.v(edgeColor2);
                colors = kotlin.collections.CollectionsKt.listOf(vs);
            } else {
                h2.v[] vs = new h2.v[4];
                long edgeColor = f0_2.c(app.purchases.hybrid.UiUtils.darkenColor(f0_2.I(state.a().a)));
                vs[0] = new h2.v(edgeColor);
                long baseColor = state.a().a;
                vs[1] = new h2.v(baseColor);
                long baseColor2 = state.a().a;
                vs[2] = new h2.v(baseColor2);
                long edgeColor2 = f0_2.c(app.purchases.hybrid.UiUtils.darkenColor(f0_2.I(state.a().a)));
                vs[3] = new h2.v(edgeColor2);
                colors = kotlin.collections.CollectionsKt.listOf(vs);
            }
            // The four stops go to ej.j_2.W, and its result becomes the background of the box
            // modifier that wraps the x7_2.a call below.
            j0_2 gradient = ej.j_2.W(colors);
            a2.n_2 modifier = a2.n_2.a;
            a2.q background = d0.o_2.g(modifier, gradient, null, 6);
            r0_2 boxPolicy = j0.p_2.d(a2.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(background, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, boxPolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer compositeKey = hashCode;
            k1.p_2.D(z2.g_2.g, compositeKey, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            WeakHashMap insets = s2_2.w;
            a2.q padded = j0.c_2.K(modifier, q0_2.e(composer).b);
            long transparent = h2.v.i;
            // onClose and state feed the first slot lambda; state, onSubmit, onAnswer and
            // onCtaClick reach the content slot through ScaffoldContent with variant 0.
            x7_2.a(padded, u1.d_2.d(-365860662, new a10.j0_2(1, onClose, state), composer), null, null, null, 0, transparent, 0L, null,
                    u1.d_2.d(-1342576427, new ScaffoldContent(state, onSubmit, onAnswer, onCtaClick, 0), composer), composer, 806879280, 444);
            composer.p(true);
        }
        o1_2 scope = composer.t();
        if (scope != null) {
            // The trailing 0 here and 1 in renderBody separate the two uses of the shared
            // SurveyComposablesRestart.
            scope.d = new SurveyComposablesRestart((Object) state, (Object) onSubmit, onClose, (kotlin.Function) onAnswer, (kotlin.Function) onCtaClick, i, 0);
        }
    }

    /**
     * content, onSubmit, onAnswer and onQuestionClick are checked through getClass and throw
     * NullPointerException on null; modifier is extended with f2_2.c before use.
     */
    public static final void renderBody(final app.survey2.AttributesSerializer content, final kotlin.jvm.functions.Function1 onSubmit, final kotlin.jvm.functions.Function1 onAnswer, final kotlin.jvm.functions.Function1 onQuestionClick, a2.q modifier, g0_2 composer, final int i) {
        content.getClass();
        onSubmit.getClass();
        onAnswer.getClass();
        onQuestionClick.getClass();
        composer.d0(433920899);
        if (((i | (composer.h(content) ? 4 : 2) | (composer.h(onSubmit) ? 32 : 16) | (composer.h(onAnswer) ? 256 : 128) | (composer.h(onQuestionClick) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192)) & 0x2493) == 9362 && composer.E()) {
            composer.V();
        } else {
            // When composer.P() returns the sentinel k1.j_2.a, a new scope from k1.p_2.p is stored
            // with l0; any other value is the one stored earlier and is reused.
            Object remembered = composer.P();
            if (remembered == k1.j_2.a) {
                remembered = k1.p_2.p(composer);
                composer.l0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // SurveyContent receives the content, the three callbacks and the remembered scope,
            // and runs as the content lambda of j0.c_2.a.
            j0.c_2.a(modifier.h(f2_2.c), null, false, u1.d_2.d(-1844267539, new SurveyContent(content, onSubmit, coroutineScope, onQuestionClick, onAnswer), composer), composer, 3072,
                    6);
        }
        o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SurveyComposablesRestart(content, onSubmit, onAnswer, onQuestionClick, modifier, i, 1);
        }
    }

    static {
        // Default configuration built once at class load. The same empty set is passed for both
        // set arguments.
        io.intercom.android.nexus.c_2 nexusConfig = new io.intercom.android.nexus.c_2();
        AttachmentSettings attachmentSettings = AttachmentSettings.DEFAULT;
        ConversationStateSyncSettings conversationStateSync = ConversationStateSyncSettings.DEFAULT;
        java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();
        // Built in the static initializer, so every reader of defaultConfig sees this one instance
        // with the DEFAULT attachment and sync settings.
        defaultConfig = new app.config2.ColorSettings("", 0, 0, 0, false, false, false, 100, 1000L, 1000L, 1000L, 1000L, true, true, "", "", false,
                true, "", emptySet, emptySet, "", "", false, true, false, false, false, null, nexusConfig, attachmentSettings, true, conversationStateSync, true);
    }
}
