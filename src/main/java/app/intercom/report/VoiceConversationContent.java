/*
 * Content lambda for a j0.v scope that lays out a column whose height is capped at what is left
 * after reservedWidth and the bottom inset. Inside the column it shows one of four bodies, chosen
 * from message.getComposerState(). An ended conversation gets a ThemedLoadingIndicator and a
 * ModalSheet.show call whose CTA callback depends on the linked conversation id. A visible
 * ComposerVisibility triggers a call on the keyboard object, a ReportState gets AiAnswerReport
 * report content, and Reactions gets a view built by ReactionsViewFactory. Any other state throws.
 * After the body, when the bottom badge is not BottomBadge.None, a BadgeRowContent is shown
 * through a0.g0_2.c, driven by a state read from the remembered page state.
 */
package app.intercom.report;

import a0.z0_2;

import a3.w1_2;
import a3.x1_2;
import a3.z2_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.ReactionsViewFactory;
import app.chat.state.BottomBadge;
import app.chat.state.BottomBarUiState;
import app.chat.state.ComposerState2;
import app.chat.state.ComposerVisibility;
import app.chat.state.ConversationEnded;
import app.chat.state.ConversationEndedCta;
import app.chat.state.Reactions;
import app.conversation.VoiceConversationActivity;
import widgets.LoadingIndicators;
import app.messaging3.AppServices;
import app.motion.SlideOffsetLambda;
import app.reactions.ReactionDetails;
import app.sheet.ModalSheet;
import app.config.StateReader;
import app.util5.ViewUtilsKt;

import io.intercom.android.sdk.metrics.MetricTracker;

import j0.f2_2;
import j0.q0_2;
import j0.s0_2;
import j0.s2_2;

import java.util.WeakHashMap;

import k1.j2_2;
import k1.k2_2;
import k1.y0_2;

import composer.ReportState;
import composer.VoiceState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import x2.r0_2;

public final class VoiceConversationContent implements kotlin.jvm.functions.Function3 {
    /**
     * Subtracted, along with the bottom inset, from boxWithConstraintsScope.b() to get maxHeight.
     */
    public final float reservedWidth;
    /**
     * Supplies both the composer state that picks the body and the bottom badge;
     * ReactionsViewFactory and BadgeRowContent also capture it.
     */
    public final BottomBarUiState message;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    public final Flow theme;
    public final VoiceState chatState;
    public final StateFlow analytics;
    public final kotlin.jvm.functions.Function0 onAttachClick;
    public final kotlin.jvm.functions.Function0 onOpenClick;
    public final kotlin.jvm.functions.Function0 onCloseClick;
    public final kotlin.jvm.functions.Function0 onSendClick;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onReplyClick;
    public final kotlin.jvm.functions.Function0 onDoneClick;
    /**
     * Used as the sheet's CTA callback when a CTA exists but its linked conversation id is null or
     * has length zero.
     */
    public final kotlin.jvm.functions.Function0 emptyContent;
    /**
     * Captured, together with the CTA, by the VoiceConversationActivity callback built when the
     * linked conversation id is non-empty.
     */
    public final kotlin.jvm.functions.Function1 onUrlClick;
    /**
     * Passed only to BadgeRowContent.
     */
    public final kotlin.jvm.functions.Function0 onBackClick;

    public VoiceConversationContent(float reservedWidth, BottomBarUiState message, kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onRetryClick, Flow theme, VoiceState chatState, StateFlow analytics, kotlin.jvm.functions.Function0 onAttachClick, kotlin.jvm.functions.Function0 onOpenClick, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function0 onSendClick, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onReplyClick, kotlin.jvm.functions.Function0 onDoneClick, kotlin.jvm.functions.Function0 emptyContent, kotlin.jvm.functions.Function1 onUrlClick, kotlin.jvm.functions.Function0 onBackClick) {
        this.reservedWidth = reservedWidth;
        this.message = message;
        this.headerContent = headerContent;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLinkClick = onLinkClick;
        this.onRetryClick = onRetryClick;
        this.theme = theme;
        this.chatState = chatState;
        this.analytics = analytics;
        this.onAttachClick = onAttachClick;
        this.onOpenClick = onOpenClick;
        this.onCloseClick = onCloseClick;
        this.onSendClick = onSendClick;
        this.onTextChange = onTextChange;
        this.onReplyClick = onReplyClick;
        this.onDoneClick = onDoneClick;
        this.emptyContent = emptyContent;
        this.onUrlClick = onUrlClick;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.v boxWithConstraintsScope = (j0.v) obj;
        k1.g0_2 composer = (k1.g0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        boxWithConstraintsScope.getClass();
        // Bit 4 or 2 from composer.f(scope) is added only when the bits under mask 6 are clear.
        // The body is skipped only when the result & 0x13 equals 18 and composer.E() is true.
        // Example: intValue 0 with composer.f false gives 2, and 2 & 0x13 = 2, so the body runs.
        // intValue 18 keeps its flags as they are and may skip.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            WeakHashMap holders = s2_2.w;
            q0_2.Source bottomInsets = q0_2.e(composer).e;
            k2_2 densityLocal = w1_2.h;
            // densityLocal is read again later to build the badge offset.
            float bottomInset = ((x3.c_2) composer.j(densityLocal)).U(bottomInsets.e().d);
            // Height left for the content once the reserved space and the bottom inset are taken off.
            float available = boxWithConstraintsScope.b() - reservedWidth - bottomInset;
            float zero = 0;
            // The value is clamped at zero, so a scope smaller than reservedWidth plus the inset
            // never yields a negative maxHeight. Example: b() 100, reservedWidth 80 and inset 30
            // give -10, which becomes 0.
            float maxHeight = available < zero ? zero : available;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // pageState is remembered on every run of the body; the StateReader created for the
            // badge wraps it.
            y0_2 pageState = ViewUtilsKt.rememberPageState(composer);
            a2.n_2 companion = a2.n_2.a;
            // maxHeight enters here as the upper bound of f2_2.a, with 0.0F as the lower bound.
            a2.q columnModifier = j0.c_2.J(f2_2.a(f2_2.c(companion, 1.0F), 0.0F, maxHeight), j0.c_2.j);
            j0.d_2 arrangement = j0.j_2.c;
            a2.g_2 horizontal = a2.b_2.m;
            j0.x_2 columnPolicy = j0.w_2.a(arrangement, horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            u1.h_2 locals = composer.l();
            a2.q materialized = a2.a_2.c(columnModifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 factory = z2.g_2.b;
            // setPolicy, setLocals, setKeyHash, updater and setModifier are also reused for the
            // two nested nodes in the ended branch. There the key hash goes through e.j_2.q
            // instead of a direct k1.p_2.D call.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            z2.e_2 setPolicy = z2.g_2.f;
            k1.p_2.D(setPolicy, columnPolicy, composer);
            z2.e_2 setLocals = z2.g_2.e;
            k1.p_2.D(setLocals, locals, composer);
            Integer integer = keyHash;
            z2.e_2 setKeyHash = z2.g_2.g;
            k1.p_2.D(setKeyHash, integer, composer);
            z2.d_2 updater = z2.g_2.h;
            k1.p_2.z(updater, composer);
            z2.e_2 setModifier = z2.g_2.d;
            k1.p_2.D(setModifier, materialized, composer);
            BottomBarUiState state = message;
            ComposerState2 composerState = state.getComposerState();
            // The branches are tested in order: ConversationEnded, ComposerVisibility,
            // ReportState, then Reactions. Exactly one runs. The last three open with their own b0
            // key and close with p(false); the ended branch closes through e.j_2.s.
            boolean ended = composerState instanceof ConversationEnded;
            k1.c_2 empty = k1.j_2.a;
            // linkClick feeds both the report content and the badge row.
            kotlin.jvm.functions.Function1 linkClick = onLinkClick;
            // Two nested nodes are built here. The outer one uses j0.p_2.d with a2.b_2.a. The
            // inner one is a column placed through j0.u_2.a with a2.b_2.e, and it holds the
            // indicator and the sheet.
            if (ended) {
                composer.b0(518241981);
                r0_2 boxPolicy = j0.p_2.d(a2.b_2.a, false);
                int boxKeyHash = Long.hashCode(composer.T);
                u1.h_2 boxLocals = composer.l();
                a2.q boxModifier = a2.a_2.c(companion, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setPolicy, boxPolicy, composer);
                k1.p_2.D(setLocals, boxLocals, composer);
                e.j_2.q(boxKeyHash, composer, setKeyHash, composer, updater);
                k1.p_2.D(setModifier, boxModifier, composer);
                a2.q aligned = j0.u_2.a.a(companion, a2.b_2.e);
                j0.x_2 innerPolicy = j0.w_2.a(arrangement, horizontal, composer, 0);
                int innerKeyHash = Long.hashCode(composer.T);
                u1.h_2 innerLocals = composer.l();
                a2.q innerModifier = a2.a_2.c(aligned, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setPolicy, innerPolicy, composer);
                k1.p_2.D(setLocals, innerLocals, composer);
                e.j_2.q(innerKeyHash, composer, setKeyHash, composer, updater);
                k1.p_2.D(setModifier, innerModifier, composer);
                LoadingIndicators.ThemedLoadingIndicator(0, 1, null, composer);
                ConversationEnded conversationEnded = (ConversationEnded) composerState;
                ConversationEndedCta cta = conversationEnded.getCta();
                composer.b0(-809297797);
                kotlin.jvm.functions.Function0 onCtaClick;
                // With no CTA, null reaches ModalSheet.show. In every case the b0(-809297797)
                // group is closed by the p(false) after this if.
                if (cta == null) {
                    onCtaClick = null;
                } else {
                    composer.b0(-809296529);
                    String linkedId = cta.getLinkedConversationId();
                    // A non-null linked id of non-zero length gets a cached
                    // VoiceConversationActivity callback with mode 21 over onUrlClick and the CTA.
                    // A null or zero-length id falls back to emptyContent.
                    if (linkedId != null && linkedId.length() != 0) {
                        composer.b0(1562896419);
                        kotlin.jvm.functions.Function1 urlClick = this.onUrlClick;
                        // The cached callback is replaced when composer.f(urlClick) or
                        // composer.h(cta) is true, or when P() returns empty.
                        boolean changed = composer.f(urlClick) | composer.h(cta);
                        Object remembered = composer.P();
                        if (changed || remembered == empty) {
                            remembered = new VoiceConversationActivity(21, urlClick, cta);
                            composer.l0(remembered);
                        }
                        onCtaClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                    } else {
                        onCtaClick = emptyContent;
                    }
                    composer.p(false);
                }
                composer.p(false);
                ModalSheet.show(null, onCtaClick, conversationEnded, composer, 0);
                e.j_2.s(composer, true, true, false);
            } else if (composerState instanceof ComposerVisibility) {
                composer.b0(519208158);
                // Only a visible ComposerVisibility does anything here, and when the keyboard
                // value read from w1_2.q is null, nothing is called.
                if (((ComposerVisibility) composerState).visible) {
                    z2_2 keyboard = (z2_2) composer.j(w1_2.q);
                    if (keyboard != null) {
                        ((x1_2) keyboard).a();
                    }
                }
                composer.p(false);
            } else if (composerState instanceof ReportState) {
                composer.b0(519472650);
                float padding = 16;
                // The report body gets j0.c_2.D with 16, 0, 16, 8 and mask 2. Otherwise it
                // receives the same stored values, in the same order, as PartsBlockLambda passes.
                a2.q contentModifier = j0.c_2.D(companion, padding, 0.0F, padding, 8, 2);
                ReportState update = (ReportState) composerState;
                AiAnswerReport.INSTANCE.ReportContent(contentModifier, headerContent, update, onAction, onDismiss, onSelect, linkClick, onRetryClick, theme, chatState, analytics, onAttachClick, onOpenClick, onCloseClick, this.onSendClick, onTextChange, onReplyClick, onDoneClick);
                composer.p(false);
            } else {
                // Any composer state outside the four handled types throws the exception built by
                // h7.d_2.h, so a new ComposerState2 subtype needs its own branch here.
                if (!(composerState instanceof Reactions)) {
                    throw h7.d_2.h(1956379925, composer, false);
                }
                composer.b0(520795203);
                Reactions reactions;
                // ReactionDetails takes ReactionLocation.CONVERSATION, the last part id and
                // conversation id from the state, and the intercomId and active conversation id,
                // each read through its own AppServices.get() call.
                ReactionDetails details = new ReactionDetails(MetricTracker.ReactionLocation.CONVERSATION, (reactions = (Reactions) composerState).getLastPartId(), reactions.getConversationId(),
                        AppServices.get().userIdentity.intercomId, AppServices.get().getSettings().getActiveConversationId());
                a2.q viewModifier = j0.c_2.z(f2_2.c(companion, 1.0F), 24);
                composer.b0(1956482728);
                // The ReactionsViewFactory with mode 27 is rebuilt when composer.h is true for the
                // whole bottom bar state or for this run's ReactionDetails, or when P() returns
                // empty.
                boolean changed = composer.h(state) | composer.h(details);
                Object remembered = composer.P();
                if (changed || remembered == empty) {
                    remembered = new ReactionsViewFactory(27, state, details);
                    composer.l0(remembered);
                }
                kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) remembered;
                composer.p(false);
                a4.l_2.b(viewFactory, viewModifier, null, composer, 48, 4);
                composer.p(false);
            }
            composer.b0(1956499217);
            // The b0(1956499217) group opens and closes even when the badge is None; only the
            // badge content inside it is conditional.
            if (!state.getBottomBadge().equals(BottomBadge.None)) {
                composer.b0(1956500791);
                Object remembered = composer.P();
                // This cached value has no input check: k1.p_2.r over a StateReader with mode 18
                // is built only while P() returns empty, so it keeps the pageState captured the
                // first time.
                if (remembered == empty) {
                    remembered = k1.p_2.r(new StateReader(pageState, 18));
                    composer.l0(remembered);
                }
                j2_2 visibleState = (j2_2) remembered;
                composer.p(false);
                x3.c_2 density = (x3.c_2) composer.j(densityLocal);
                a2.g_2 badgeAlignment = a2.b_2.n;
                s0_2 alignment = new s0_2(badgeAlignment);
                // The value is cast to Boolean and unboxed, which throws NullPointerException if
                // the state holds null.
                boolean booleanValue = (Boolean) visibleState.getValue();
                composer.b0(1956513632);
                boolean densityChanged = composer.f(density);
                Object rememberedOffset = composer.P();
                if (densityChanged || rememberedOffset == empty) {
                    // The SlideOffsetLambda with mode 17 over the density is rebuilt when
                    // composer.f(density) is true or P() returns empty.
                    rememberedOffset = new SlideOffsetLambda(density, 17);
                    composer.l0(rememberedOffset);
                }
                kotlin.jvm.functions.Function1 offset = (kotlin.jvm.functions.Function1) rememberedOffset;
                composer.p(false);
                // The first argument is booleanValue from visibleState. The next two are z0_2
                // chains of three parts each, one starting from the cached offset. The content is
                // a BadgeRowContent over state, onBackClick, linkClick and context, wrapped by
                // u1.d_2.d with key -2117134110.
                a0.g0_2.c(booleanValue, alignment, z0_2.n(offset).a(z0_2.c(null, a2.b_2.j, 13)).a(z0_2.d(null, 1)),
                        z0_2.q(3).a(z0_2.j(null, 15)).a(z0_2.e(null, 3)), null,
                        u1.d_2.d(-2117134110, new BadgeRowContent(state, onBackClick, linkClick, context), composer), composer, 1597446, 16);
            }
            composer.p(false);
            // This p(true) pairs with the column's f0() near the top, while the p(false) just
            // before it closes the badge group.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
