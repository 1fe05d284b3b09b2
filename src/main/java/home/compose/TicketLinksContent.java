/*
 * Builds the body of the ticket-links card inside one layout node: an optional title, then one
 * clickable row per TicketLink, with dividers between rows. Each row is its own nested node from
 * z1_2.a. It holds the ticket type name in weighted text of at most two lines, a 16-wide spacer,
 * and a 16-size icon loaded from the link's icon URL and tinted with a color from composer.j.
 * Tapping a row runs an ActionInvoker that passes the link to the stored callback. Every
 * composer.b0 group is matched by p(false), and each node opened by f0 is closed by p(true), so
 * the pairs must stay balanced when the layout changes.
 */
package home.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g1.w9_2;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.TicketLink;

import j0.b2_2;
import j0.f2_2;
import j0.h1_2;
import j0.w_2;
import j0.x_2;
import j0.y_2;
import j0.z1_2;

import k1.g0_2;

import kotlin.Unit;

import o3.d0_2;

import app.survey2.ActionInvoker;

public final class TicketLinksContent implements kotlin.jvm.functions.Function3 {
    public final HomeCards.HomeTicketLinksData $ticketLinksData;
    /**
     * Receives the tapped TicketLink through the ActionInvoker built for each row.
     */
    public final kotlin.jvm.functions.Function1 $onLinkClick;


    public TicketLinksContent(HomeCards.HomeTicketLinksData ticketLinksData, kotlin.jvm.functions.Function1 function1) {
        this.$ticketLinksData = ticketLinksData;
        this.$onLinkClick = function1;
    }

    @Override
    public final Object invoke(Object columnScopeObj, Object composerObj, Object flagsObj) {
        y_2 scope = (y_2) columnScopeObj;
        g0_2 composer = (g0_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        scope.getClass();
        // The body is skipped only when flags & 17 equals 16 and composer.E() returns true.
        if ((flags & 17) != 16 || !composer.E()) {
            g0_2 inputComposerRef = composer;
            x_2 boxMeasurePolicy = w_2.a(j0.j_2.c, a2.b_2.m, inputComposerRef, 0);
            int initialValue = 0;
            int composerCompoundHash = Long.hashCode(composer.T);
            u1.h_2 value = composer.l();
            a2.n_2 modifier2 = a2.n_2.a;
            a2.q modifier = a2.a_2.c(modifier2, composer);
            z2.h_2.z0.getClass();
            z2.f_2 ctor = z2.g_2.b;
            g0_2 composer2 = composer;
            composer2.f0();
            // When composer.S is true a new node is made with ctor; otherwise o0 is called on the
            // existing one.
            if (composer2.S) {
                composer2.k(ctor);
            } else {
                composer2.o0();
            }
            g0_2 composer3 = composer;
            Object boxMeasurePolicyUtils = boxMeasurePolicy;
            k1.p_2.D(z2.g_2.f, boxMeasurePolicyUtils, composer3);
            k1.p_2.D(z2.g_2.e, value, composer3);
            Integer composerCompoundHashBoxed = composerCompoundHash;
            k1.p_2.D(z2.g_2.g, composerCompoundHashBoxed, composer3);
            k1.p_2.z(z2.g_2.h, composer3);
            a2.q modifierUtils = modifier;
            k1.p_2.D(z2.g_2.d, modifierUtils, composer3);
            composer.b0(466717469);
            String titleText = this.$ticketLinksData.getCardTitle();
            // Null, empty or whitespace-only titles are not shown, but the 466717469 group is
            // still opened and closed, so the group layout is the same either way.
            if (titleText != null && !kotlin.text.StringsKt.isBlank(titleText)) {
                a2.q padding = j0.c_2.D(j0.c_2.B(modifier2, 16, 0.0F, 2), 0.0F, 12, 0.0F, 4, 5);
                String cardTitle = this.$ticketLinksData.getCardTitle();
                composer.b0(-989585502);
                // The value from composer.j(v10.n_2.a) is read in its own b0 group, and its e
                // field becomes the title style.
                v10.m_2 booleanFlag = (v10.m_2) composer.j(v10.n_2.a);
                composer.p(false);
                v10.m_2 typography = booleanFlag;
                int defaultFlags1 = 0;
                int maxLines = 0;
                int flags2 = 48;
                int defaultFlags2 = 0;
                w9_2.d(cardTitle, padding, 0L, 0L, null, 0L, null, 0L, 0, false, maxLines, defaultFlags1, null, typography.e, composer, flags2, defaultFlags2, 131068);
            }
            composer.p(false);
            composer.b0(466732020);
            Iterable<TicketLink> iterable = this.$ticketLinksData.getLinks();
            for (Object item$ : iterable) {
                int nextValue = initialValue + 1;
                // initialValue is the link index; a negative value can only come from int
                // overflow.
                if (initialValue < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TicketLink ticketLink = (TicketLink) item$;

                a2.q fillWidth = f2_2.c(modifier2, 1.0F);
                composer.b0(595961031);
                // The click action is rebuilt and stored with l0 only when composer.f reports a
                // change in the callback, composer.h reports a change in the link, or the stored
                // value is k1.j_2.a. Otherwise the stored action is reused.
                boolean isChange = composer.f(this.$onLinkClick) | composer.h(ticketLink);
                Object onClick = composer.P();
                if (isChange || onClick == k1.j_2.a) {
                    onClick = new ActionInvoker(5, this.$onLinkClick, ticketLink);
                    composer.l0(onClick);
                }
                kotlin.jvm.functions.Function0 onClick1 = (kotlin.jvm.functions.Function0) onClick;
                composer.p(false);
                a2.q $this$clickable$iv = fillWidth;
                boolean enabled$iv = false;
                kotlin.jvm.functions.Function0 onClick$iv = onClick1;
                a2.q clickable = androidx.compose.foundation.b_2.d($this$clickable$iv, enabled$iv, null, onClick$iv, 15);

                float paddingHorizontal = 16;
                int paddingVertical = 12;
                // Padding of 16 horizontally and 12 vertically is added after the click modifier,
                // on top of the full-width modifier.
                a2.q padding2 = j0.c_2.A(clickable, paddingHorizontal, paddingVertical);
                a2.h_2 verticalAlignment = a2.b_2.k;
                g0_2 inputComposer = composer;
                int prepopulatedState = 48;
                b2_2 layoutResult = z1_2.a(j0.j_2.a, verticalAlignment, inputComposer, prepopulatedState);
                int composerCompoundHash2 = Long.hashCode(composer.T);
                u1.h_2 value2 = composer.l();
                a2.q modifier3 = a2.a_2.c(padding2, composer);
                z2.h_2.z0.getClass();
                z2.f_2 ctor2 = z2.g_2.b;
                g0_2 composer4 = composer;
                composer4.f0();
                // Same create-or-reuse choice as the outer node, now for the row node built from
                // layoutResult.
                if (composer4.S) {
                    composer4.k(ctor2);
                } else {
                    composer4.o0();
                }
                g0_2 composer5 = composer;
                k1.p_2.D(z2.g_2.f, layoutResult, composer5);
                k1.p_2.D(z2.g_2.e, value2, composer5);
                Integer composerCompoundHash2Value = composerCompoundHash2;
                k1.p_2.D(z2.g_2.g, composerCompoundHash2Value, composer5);
                k1.p_2.z(z2.g_2.h, composer5);
                a2.q modifier4 = modifier3;
                k1.p_2.D(z2.g_2.d, modifier4, composer5);
                float weight = 1.0f;
                if (!(weight > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                h1_2 weightModifier = new h1_2(weight, true);
                String ticketTypeText = ticketLink.getTicketTypeName();
                h1_2 textModifier = weightModifier;
                d0_2 fontWeight = d0_2.i;

                int maxLines = 2;
                int textAlign = 0;

                int defaultFlags = 241596;
                // The ticket type name gets d0_2.i as its font weight and a line limit of 2.
                w9_2.d(ticketTypeText, textModifier, 0L, 0L, fontWeight, 0L, null, 0L, maxLines, false, 1, textAlign, null, null, composer, 1572864, 24960, defaultFlags);
                j0.c_2.g(f2_2.p(modifier2, paddingHorizontal), composer);
                a2.q modifier5 = f2_2.l(modifier2, paddingHorizontal);

                // The image request is built from the current Context: the link's icon URL is set
                // as its data, then b() and a() produce the request passed to fc.m_2.b.
                pc.i_2 imageLoaderBuilder = new pc.i_2((Context) composer.j(AndroidCompositionLocals_androidKt.b));
                imageLoaderBuilder.c = ticketLink.getIconUrl();
                imageLoaderBuilder.b();
                pc.k_2 data$iv = imageLoaderBuilder.a();
                ec.e_2 imageLoader = r10.a_2.b((Context) composer.j(AndroidCompositionLocals_androidKt.b));
                composer.b0(159743073);
                // The tint color comes from composer.j(v10.g_2.a) in its own b0 group; its c field
                // feeds the h2.n_2 color filter.
                v10.f_2 color = (v10.f_2) composer.j(v10.g_2.a);
                composer.p(false);

                a2.q modifier6 = modifier5;
                h2.n_2 colorFilter = new h2.n_2(color.c, 5);
                g0_2 inputComposer2 = composer;
                int prepopulatedState2 = 3120;
                int animationSpec = 7664;
                fc.m_2.b(data$iv, null, imageLoader, modifier6, null, null, colorFilter, inputComposer2, prepopulatedState2, animationSpec);

                // Closes the row node opened with composer4.f0 before the divider group starts.
                composer.p(true);
                composer.b0(466773453);
                // No divider after the last link
                if (initialValue != this.$ticketLinksData.getLinks().size() - 1) {
                    gt.d_2.a(6, 0, j0.c_2.B(f2_2.c(modifier2, 1.0F), paddingHorizontal, 0.0F, 2), composer);
                }
                composer.p(false);
                initialValue = nextValue;
            }
            // p(false) closes the 466732020 links group, and p(true) closes the outer node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
