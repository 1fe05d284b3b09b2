/*
 * Compose UI pieces for a chat screen, plus two small JSON parsers. Each composable opens a group
 * with a fixed key. It takes the skip branch when the change bits and composer.E() allow it.
 * Otherwise it builds a row or box node by writing its policy, local map, key hash and modifier
 * before drawing its children, then closes the group. On both branches it stores in scope.d an
 * object holding the same arguments, whenever composer.t() is non-null. ChatSection calls
 * TypingIndicatorPreview, which wraps TypingIndicator in a styled bubble, and renderItems feeds
 * list items to ChatMessage. The parsers log and return null on failure instead of throwing.
 */
package app.util5;

import ai.ixtalia.android.R;

import com.google.gson.JsonObject;

import app.ui4.aa_2;
import g1.w9_2;

import logging.ErrorLogger;

import rh.ContainerView;
import rh.FrozenFrame;

import java.util.Objects;

public abstract class ChatViews {
    /**
     * Draws three dots of size 8 in a row spaced by 4 and vertically aligned by a2.b_2.k. Each
     * dot's alpha moves between 1.0 and 0.1 on its own infinite transition, and the staggered
     * delays put the dots out of step with each other.
     */
    public static final void TypingIndicator(a2.q modifier, k1.g0_2 composer, int changed) {
        composer.d0(-950116908);
        // Skip when the modifier is unchanged and the composer allows skipping.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            a2.h_2 verticalAlignment = a2.b_2.k;
            j0.b2_2 rowPolicy = j0.z1_2.a(j0.j_2.g(4), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(modifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            // Only one of the two calls runs per pass, chosen by composer.S, and only the first
            // receives nodeFactory.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, rowPolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            k1.p_2.D(z2.g_2.g, compositeKeyHash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            // One dot per start delay in milliseconds.
            Iterable delays = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 200, 400});
            composer.b0(850676747);
            for (Number number : (Iterable<Number>) delays) {
                int delay = number.intValue();
                composer.b0(-1913274997);
                // The transition, tween and alpha are created inside the loop, so each dot gets
                // its own animation in Reverse repeat mode.
                b0.j0_2 transition = b0.f_2.t("IsTypingInfiniteTransition", composer, 0);
                androidx.compose.animation.core.TweenSpec tween = b0.f_2.w(600, 0, null, 6);
                // The start delay becomes a negative offset: the dots at 0, 200 and 400 get
                // offsets 0, -200 and -400, so they sit at different points of the cycle.
                b0.g0_2 repeatable = new b0.g0_2(tween, b0.u0_2.Reverse, delay * -1);
                b0.h0_2 alpha = b0.f_2.h(transition, 1.0F, 0.1F, repeatable, "IsTypingAnimation", composer, 29112, 0);
                composer.p(false);
                composer.b0(159743073);
                v10.f_2 colors = (v10.f_2) composer.j(v10.g_2.a);
                composer.p(false);
                long dotColor = colors.y;
                a2.q dotModifier = j0.f2_2.l(a2.n_2.a, 8);
                composer.b0(387186938);
                // A new g1.d6_2 draw block is built and stored only when composer.e(dotColor) or
                // composer.f(alpha) is true, or when the value from composer.P() equals k1.j_2.a.
                // Otherwise the value from P() is reused.
                boolean invalid = composer.e(dotColor) | composer.f(alpha);
                Object drawDot = composer.P();
                if (invalid || drawDot == k1.j_2.a) {
                    drawDot = new g1.d6_2(dotColor, alpha, 1);
                    composer.l0(drawDot);
                }
                kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawDot;
                composer.p(false);
                d0.o_2.b(dotModifier, onDraw, composer, 6);
            }
            composer.p(false);
            composer.p(true);
        }
        // This runs after both branches, so scope.d is set whether or not the body was skipped;
        // az.u_2 gets modifier, changed and the tag 8.
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new az.u_2(modifier, changed, 8);
        }
    }

    /**
     * Fills the modifier with j0.f2_2.c and paints it with colors.g.a in shape h2.f0_2.b. It then
     * centres one g1.n7_2 indicator coloured with colors.c inside that box.
     */
    public static final void LoadingSpinner(a2.q modifier, k1.g0_2 composer, int changed) {
        composer.d0(1301092108);
        // Example: composer.f(modifier) false gives 2, and with changed 0 the masked value is 2,
        // so the body is skipped when composer.E() holds. A true f gives 4, which masks to 0, so
        // the body runs.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            a2.i_2 center = a2.b_2.e;
            a2.q filled = modifier.h(j0.f2_2.c);
            composer.b0(159743073);
            k1.k2_2 localColors = v10.g_2.a;
            v10.f_2 colors = (v10.f_2) composer.j(localColors);
            composer.p(false);
            a2.q background = d0.o_2.h(filled, colors.g.a, h2.f0_2.b);
            x2.r0_2 boxPolicy = j0.p_2.d(center, false);
            int compositeKeyHash = Long.hashCode(composer.T);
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
            k1.p_2.D(z2.g_2.g, compositeKeyHash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            composer.b0(159743073);
            v10.f_2 indicatorColors = (v10.f_2) composer.j(localColors);
            composer.p(false);
            g1.n7_2.a(null, indicatorColors.c, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.p(true);
        }
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            // Same az.u_2 class as in TypingIndicator, but with tag 3 instead of 8.
            scope.d = new az.u_2(modifier, changed, 3);
        }
    }

    /**
     * Builds a dirty mask from the arguments and either skips or forwards message and modifier to
     * vl.b5_2.a.
     */
    public static final void ChatMessage(az.p_2 message, a2.q modifier, k1.g0_2 composer, int changed) {
        // A null message throws NullPointerException here, before the composer is touched.
        message.getClass();
        composer.d0(-659234710);
        int dirty = (composer.f(message) ? 4 : 2) | changed;
        // The modifier bits (0x30) are taken from changed when the caller set them. Only when both
        // are clear is composer.f(modifier) consulted, giving 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // 18 is 16 plus 2 with bit 0 clear. Example: changed 0, f(message) false and f(modifier)
        // false give dirty 2|16 = 18, so the body can be skipped.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            // dirty & 0x7e keeps bits 1 to 6 and drops bit 0; with dirty 18 the callee receives
            // 18.
            vl.b5_2.a(message, modifier, composer, dirty & 0x7e);
        }
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new az.v(message, modifier, changed, 1);
        }
    }

    /** Draws each chat message of items (az.p_2) in list order with ChatMessage; other items are not drawn. */
    public static final void renderItems(androidx.compose.ui.Modifier modifier, java.util.ArrayList items, k1.g0_2 composer, int changed) {
        // A Modifier that is not an a2.q is replaced by a2.n_2.a rather than rejected.
        a2.q itemModifier = modifier instanceof a2.q ? (a2.q) modifier : a2.n_2.a;
        // A null list draws nothing; an empty list passes through the loop and also draws nothing.
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (item instanceof az.p_2) {
                // Each message is passed changed 0, so ChatMessage always consults composer.f for
                // its modifier bits.
                ChatMessage((az.p_2) item, itemModifier, composer, 0);
            }
        }
    }

    /**
     * Fills the modifier, builds a centred box and shows the state's title at the top centre. An
     * InboxErrorState also gets a retry button aligned by a2.b_2.h.
     */
    public static final void MessageStatus(app.survey2.ScreenState screenState, a2.q modifier, k1.g0_2 composer, int changed) {
        screenState.getClass();
        composer.d0(805293226);
        // The mask 0x13 keeps only bits 0, 1 and 4. A set bit 0 in changed gives 19 and forces the
        // body to run. A true composer.f for either argument turns 2 into 4 or 16 into 32, which
        // drops that bit from the mask and also forces a run.
        if (((changed | (composer.f(screenState) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)) & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            a2.q filled = modifier.h(j0.f2_2.c);
            x2.r0_2 boxPolicy = j0.p_2.d(a2.b_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(filled, composer);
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
            k1.p_2.D(z2.g_2.g, compositeKeyHash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            String stringResource = OfferSectionUi.getStringResource(screenState.getTitleRes(), composer);
            // The title colour is screenState.a().b and its size comes from packIntToLong(36).
            long textColor = screenState.a().b;
            long fontSize = PlaybackUtils.packIntToLong(36);
            o3.d0_2 fontWeight = o3.d0_2.l;
            float padding = 32;
            a2.n_2 companion = a2.n_2.a;
            // 32 padding on both axes, then aligned to a2.b_2.b inside the box scope.
            a2.q padded = j0.c_2.A(companion, padding, padding);
            a2.i_2 topCenter = a2.b_2.b;
            j0.u_2 boxScope = j0.u_2.a;
            w9_2.d(stringResource, boxScope.a(padded, topCenter), textColor, fontSize, fontWeight, 0L, new w3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    261032);
            composer.b0(-803498879);
            // Only an InboxErrorState shows the retry button. Tapping it runs its retryCallback,
            // and its colours are passed as the button's state.
            if (screenState instanceof app.survey2.InboxErrorState) {
                // Padded by 16 and placed in the same box as the title.
                a2.q buttonModifier = boxScope.a(j0.c_2.z(companion, 16), a2.b_2.h);
                app.survey2.InboxErrorState errorState = (app.survey2.InboxErrorState) screenState;
                kotlin.jvm.functions.Function0 onRetry = errorState.retryCallback;
                app.survey2.s_2 actionState = errorState.a();
                AppInfo.renderButton(buttonModifier, OfferSectionUi.getStringResource(R.string.intercom_retry, composer), null, onRetry, null, actionState, composer, 0, 20);
            }
            composer.p(false);
            composer.p(true);
        }
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a00.f_2(screenState, modifier, changed, 5);
        }
    }

    /**
     * Wraps TypingIndicator in a bubble of shape s0.g_2.b(20) with border width 1 in colors.z and
     * background colors.o, padded by 16 and 18. Its semantics are built from the same bubble
     * style. Its skip test only checks changed == 0.
     */
    public static final void TypingIndicatorPreview(int changed, k1.g0_2 composer) {
        composer.d0(349650241);
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            s0.f_2 shape = s0.g_2.b(20);
            composer.b0(159743073);
            k1.k2_2 localColors = v10.g_2.a;
            v10.f_2 borderColors = (v10.f_2) composer.j(localColors);
            composer.p(false);
            d0.v border = d0.o_2.a(1, borderColors.z);
            composer.b0(159743073);
            v10.f_2 colors = (v10.f_2) composer.j(localColors);
            composer.p(false);
            long background = colors.o;
            mz.i1_2 bubbleStyle = new mz.i1_2(shape, border, background);
            a2.q bubble = d0.o_2.h(a2.n_2.a, background, shape);
            composer.b0(-676438007);
            // The hc.a_2 semantics block is rebuilt and stored only when composer.f(bubbleStyle)
            // is true or the value from P() equals k1.j_2.a.
            boolean invalid = composer.f(bubbleStyle);
            Object properties = composer.P();
            if (invalid || properties == k1.j_2.a) {
                properties = new hc.a_2(bubbleStyle, 24);
                composer.l0(properties);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) properties;
            composer.p(false);
            // TypingIndicator is passed changed 0, so its own skip test rests on composer.f of the
            // padded modifier and composer.E().
            TypingIndicator(j0.c_2.A(app.semantics.SemanticsModifiers.semantics(bubble, true, semanticsBlock), 16, 18), composer, 0);
        }
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new lz.d0_2(changed);
        }
    }

    /**
     * Row spaced by 8 holding an optional avatar of size avatarSize, followed by the bubbled
     * typing indicator.
     */
    public static final void ChatSection(a2.q modifier, hz.z0_2 typingState, float avatarSize, k1.g0_2 composer, int changed) {
        composer.d0(1574154580);
        // 146 is 128 + 16 + 2, and avatarSize is never checked through the composer, so bit 128
        // comes only from changed. Example: changed 128 with f(modifier) false and h(typingState)
        // false gives 2|128|16 = 146, which allows the skip.
        if ((((composer.f(modifier) ? 4 : 2) | changed | (composer.h(typingState) ? 32 : 16)) & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            a2.h_2 verticalAlignment = a2.b_2.k;
            j0.b2_2 rowPolicy = j0.z1_2.a(j0.j_2.g(8), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materialized = a2.a_2.c(modifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, rowPolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            k1.p_2.D(z2.g_2.g, compositeKeyHash, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materialized, composer);
            composer.b0(-1949038310);
            // The avatar appears only when typingState.b is true; the indicator below is drawn
            // either way.
            if (typingState.b) {
                bz.l_2 avatar = typingState.a;
                AvatarImage.render(j0.f2_2.l(a2.n_2.a, avatarSize), avatar, null, false, 0L, null, composer, 0, 60);
            }
            composer.p(false);
            TypingIndicatorPreview(0, composer);
            composer.p(true);
        }
        k1.o1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new aa_2(modifier, typingState, avatarSize, changed);
        }
    }

    /**
     * Reads the string member id into a ContainerView. Every caught failure is logged with the
     * same message and becomes null, so callers must check the result.
     */
    public static ContainerView parseContainerView(JsonObject json) {
        try {
            // A missing id makes json.get return null, so getAsString throws NullPointerException,
            // which the last catch turns into null.
            String id = json.get("id").getAsString();
            Objects.requireNonNull(id);
            return new ContainerView(id);
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type ContainerView", e);
            return null;
        } catch (NumberFormatException e) {
            ErrorLogger.log("Unable to parse json into type ContainerView", e);
            return null;
        } catch (NullPointerException e) {
            ErrorLogger.log("Unable to parse json into type ContainerView", e);
            return null;
        }
    }

    public static FrozenFrame parseFrozenFrame(JsonObject json) {
        try {
            // A missing count throws NullPointerException, and a non-numeric string such as "abc"
            // throws NumberFormatException; both are logged and return null.
            return new FrozenFrame(json.get("count").getAsLong());
        } catch (IllegalStateException e) {
            ErrorLogger.log("Unable to parse json into type FrozenFrame", e);
            return null;
        } catch (NumberFormatException e) {
            ErrorLogger.log("Unable to parse json into type FrozenFrame", e);
            return null;
        } catch (NullPointerException e) {
            ErrorLogger.log("Unable to parse json into type FrozenFrame", e);
            return null;
        }
    }
}
