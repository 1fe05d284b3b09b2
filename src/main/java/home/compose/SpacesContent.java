/*
 * Lays out the home screen's space rows inside one layout node built with a measure policy from
 * w_2.a. It shows one row per space item whose type is among SpaceItemType.values(). Each row gets
 * an icon chosen by type, the item's label, a badge state and a click action that hands the item
 * to the stored callback. A divider follows every row except the last. The node set-up runs in a
 * fixed order: f0, then k or o0 depending on composer.S, then the k1.p_2.D and z calls, and the
 * final composer.p(true) closes the node.
 */
package home.compose;

import ai.ixtalia.android.R;
import io.intercom.android.sdk.m5.home.data.Badge;
import io.intercom.android.sdk.m5.home.data.BadgeType;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.SpaceItem;
import io.intercom.android.sdk.m5.home.data.SpaceItemType;

import j0.f2_2;
import j0.w_2;
import j0.x_2;
import j0.y_2;

import java.util.ArrayList;

import k1.g0_2;

import kotlin.Unit;

import app.survey2.ActionInvoker;

public final class SpacesContent implements kotlin.jvm.functions.Function3 {
    /**
     * Receives the tapped SpaceItem through the ActionInvoker built for each row.
     */
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final HomeCards.HomeSpacesData $spacesData;

    public SpacesContent(HomeCards.HomeSpacesData spacesData, kotlin.jvm.functions.Function1 function1) {
        this.$spacesData = spacesData;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object columnScopeObj, Object composerObj, Object flagsObj) {
        y_2 scope = (y_2) columnScopeObj;
        g0_2 composer = (g0_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        scope.getClass();
        // The body is skipped only when flags & 17 equals 16 and composer.E() returns true; then
        // only composer.V() runs.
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
            // Keep only the item types this version knows about
            Iterable<SpaceItem> iterable = this.$spacesData.getSpaceItems();
            ArrayList filtered = new ArrayList();
            for (Object element$ : iterable) {
                SpaceItem it = (SpaceItem) element$;
                SpaceItemType[] supportedTypes = SpaceItemType.values();
                if (kotlin.collections.ArraysKt.contains(supportedTypes, it.getType())) {
                    filtered.add(element$);
                }
            }
            composer.b0(-1735936299);
            for (Object item$ : filtered) {
                // initialValue is the row index. The negative test can only trip after int
                // overflow, which throwIndexOverflow reports.
                int nextValue = initialValue + 1;
                if (initialValue < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SpaceItem spaceItem = (SpaceItem) item$;
                int iconResId = 0;
                int iconResourceId = 0;
                // Only MESSAGES, HELP and TICKETS get an icon. Any other type takes the default
                // branch, which returns null from invoke instead of Unit.INSTANCE.
                switch (spaceItem.getType()) {
                    case MESSAGES:
                        iconResourceId = R.drawable.intercom_ic_messages;
                        iconResId = iconResourceId;
                        break;
                    case HELP:
                        iconResourceId = R.drawable.intercom_ic_help;
                        iconResId = iconResourceId;
                        break;
                    case TICKETS:
                        iconResourceId = R.drawable.intercom_ic_tickets;
                        iconResId = iconResourceId;
                        break;
                    default:
                        uc.h_2.d();
                        return null;
                }
                int iconResId2 = iconResId;
                String labelText = spaceItem.getLabel();
                Badge badge = spaceItem.getBadge();
                // The badge state defaults to xz.b_2.b. A PASSIVE badge maps to xz.b_2.a, and an
                // UNREAD badge with a label maps to xz.c_2 holding the parsed label, so a label of
                // "3" gives xz.c_2(3). An UNREAD badge with a null label, or any other badge type,
                // keeps the default.
                xz.d_2 state = xz.b_2.b;
                if (badge != null) {
                    BadgeType badgeType = badge.getBadgeType();
                    BadgeType badgeType2 = BadgeType.PASSIVE;
                    xz.d_2 state2 = state;
                    if (badgeType == badgeType2) {
                        state2 = xz.b_2.a;
                    } else if (badge.getBadgeType() == BadgeType.UNREAD && badge.getLabel() != null) {
                        // A non-numeric label makes Integer.parseInt throw NumberFormatException.
                        state2 = new xz.c_2(Integer.parseInt(badge.getLabel()));
                    }
                    state = state2;
                }
                Integer icon = iconResId2;

                composer.b0(-1302667345);
                // The click action is rebuilt and stored with l0 only when composer.f reports a
                // change in the callback or the item, or when the stored value is k1.j_2.a.
                // Otherwise the stored action is reused.
                boolean onClickChange = composer.f(this.$onItemClick) | composer.f(spaceItem);
                Object onClick = composer.P();
                if (onClickChange || onClick == k1.j_2.a) {
                    onClick = new ActionInvoker(4, this.$onItemClick, spaceItem);
                    composer.l0(onClick);
                }
                kotlin.jvm.functions.Function0 onClick1 = (kotlin.jvm.functions.Function0) onClick;
                composer.p(false);
                g0_2 textComposer = composer;
                int defaultCompositeOptions = 0;
                int defaultCompositeFlags = 93;
                vl.g0_2.a(null, icon, null, null, null, labelText, null, state, onClick1, textComposer, defaultCompositeOptions, defaultCompositeFlags);
                composer.b0(-1735917837);

                // No divider after the last item
                if (initialValue != filtered.size() - 1) {
                    gt.d_2.a(6, 0, j0.c_2.B(f2_2.c(modifier2, 1.0F), 16, 0.0F, 2), composer);
                }
                composer.p(false);
                initialValue = nextValue;
            }
            // p(false) closes the -1735936299 group opened before the loop, and p(true) closes the
            // node begun by f0.
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
