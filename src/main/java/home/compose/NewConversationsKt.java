/*
 * Three entry points build home-screen cards for starting a conversation. NewConversationSection
 * wraps a NewConversationSectionContent lambda in gm.b_2.b. NewConversationCard and HomeCardItem
 * both call vl.g0_2.a with a 64-based sizing modifier, an optional icon resource, a label, a
 * subtitle, the click callback and an avatar-slot lambda. NewConversationCard takes its data from
 * the HomeCards action and uses NewConversationCardContent for the slot, while HomeCardItem takes
 * an OpenMessengerResponse card and uses NewConversationAvatarContent. Each method ends by
 * storing, when composer.t() returns non-null, an object that captures the same arguments and the
 * caller's original flags.
 */
package home.compose;

import ai.ixtalia.android.R;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.IconType;
import io.intercom.android.sdk.models.OpenMessengerResponse;

import j0.f2_2;

import java.util.ArrayList;

import k1.g0_2;
import k1.o1_2;

public abstract class NewConversationsKt {

    public static void NewConversationSection(HomeCards.HomeNewConversationData newConversationData, ArrayList<app.avatar.AvatarWrapper> arrayList, app.avatar.AvatarWrapper avatarWrapper, kotlin.jvm.functions.Function0 function0, g0_2 composer, int flags) {
        // Throws NullPointerException at once if the click callback is null.
        function0.getClass();
        composer.d0(-773584515);
        int flags2 = flags;
        // A parameter's bits are filled only when the caller left them at zero: 4 if composer.h
        // returns true for the argument and 2 otherwise. The later parameters use the same scheme
        // at 32/16, 256/128 and 2048/1024.
        if ((flags & 6) == 0) {
            flags2 |= composer.h(newConversationData) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags2 |= composer.h(arrayList) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= composer.h(avatarWrapper) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags2 |= composer.h(function0) ? 2048 : 1024;
        }
        // Example: with flags 0 and every composer.h call false, flags2 is 2|16|128|1024 = 1170,
        // and the mask keeps 1170. The body is then skipped only if composer.E() also returns
        // true.
        if ((flags2 & 1171) != 1170 || !composer.E()) {
            int defaultFlags = 384;
            int defaultFlags2 = 3;
            gm.b_2.b(null, null, u1.d_2.d(-1464624655, new NewConversationSectionContent(newConversationData, function0, arrayList, avatarWrapper), composer), composer, defaultFlags, defaultFlags2);
        } else {
            composer.V();
        }
        o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Passes the incoming flags, not flags2, so the stored object sees what the caller
            // gave.
            scopeUpdate.d = new az.y_2(newConversationData, arrayList, avatarWrapper, function0, flags, 9);
        }
    }

    public static void NewConversationCard(HomeCards.HomeNewConversationData newConversationData, ArrayList<app.avatar.AvatarWrapper> arrayList, app.avatar.AvatarWrapper avatarWrapper, kotlin.jvm.functions.Function0 function0, g0_2 composer, int flags) {
        composer.d0(-1141879848);
        // Unlike NewConversationSection, this ORs in bits for all four arguments without first
        // checking whether the caller already set them.
        int flags2 = flags | (composer.h(newConversationData) ? 4 : 2) | (composer.h(arrayList) ? 32 : 16) | (composer.h(avatarWrapper) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024);
        if ((flags2 & 1171) != 1170 || !composer.E()) {
            a2.q modifier = a2.n_2.a;
            float bulletCustomSize = 64;
            a2.q modifier2 = f2_2.b(modifier, 0, bulletCustomSize, 1);
            Integer iconId = null;
            IconType icon = newConversationData.getAction().getIcon();
            // Each of TEAMMATE, BOT and FIN gets its own drawable; any other icon type leaves
            // iconId null, so no icon resource is passed.
            if (icon == IconType.TEAMMATE) {
                iconId = Integer.valueOf(R.drawable.intercom_ic_send_message);
            } else if (icon == IconType.BOT) {
                iconId = Integer.valueOf(R.drawable.intercom_conversation_card_question);
            } else if (icon == IconType.FIN) {
                iconId = Integer.valueOf(R.drawable.intercom_ic_send_arrow);
            }

            IconType icon2 = newConversationData.getAction().getIcon();
            // Only TEAMMATE icons get the 16-size modifier; every other type keeps the plain
            // modifier.
            a2.q modifier3 = icon2 == IconType.TEAMMATE ? f2_2.l(a2.n_2.a, 16) : modifier;
            String label = newConversationData.getAction().getLabel();
            String subtitle = newConversationData.getAction().getSubtitle();
            vl.g0_2.a(modifier2, iconId, u1.d_2.d(1023934521, new NewConversationCardContent(newConversationData, avatarWrapper, arrayList), composer), modifier3, null, label, subtitle, null, function0, composer, (flags2 << 15 & 0xe000000) | 0x186, 144);
        } else {
            composer.V();
        }
        o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new a1.f_2(newConversationData, arrayList, avatarWrapper, function0, flags, 9);
        }
    }

    public static void HomeCardItem(OpenMessengerResponse.NewConversationData.HomeCard homeCard, kotlin.jvm.functions.Function0 function0, g0_2 composer, int flags) {
        composer.d0(341363796);
        // Same scheme as above with two arguments: with both h calls false, flags2 & 19 is 18.
        int flags2 = flags | (composer.h(homeCard) ? 4 : 2) | (composer.h(function0) ? 32 : 16);
        if ((flags2 & 19) != 18 || !composer.E()) {
            a2.q modifier = a2.n_2.a;
            float bulletCustomSize = 64;
            a2.q modifier2 = f2_2.b(modifier, 0, bulletCustomSize, 1);
            Integer iconId = null;
            OpenMessengerResponse.IconType icon = homeCard.getIcon();
            // A card with no icon passes a null iconId.
            if (icon != null) {
                iconId = icon.getIcon();
            }
            OpenMessengerResponse.IconType icon2 = homeCard.getIcon();
            // Only PAPER_PLANE cards get the 16-size icon modifier.
            a2.q modifier3 = icon2 == OpenMessengerResponse.IconType.PAPER_PLANE ? f2_2.l(a2.n_2.a, 16) : modifier;
            String label = homeCard.getText();
            String subtitle = homeCard.getSubtitle();
            vl.g0_2.a(modifier2, iconId, u1.d_2.d(94824693, new NewConversationAvatarContent(homeCard), composer), modifier3, null, label, subtitle, null, function0, composer, (flags2 << 21 & 0xe000000) | 0x186, 144);
        } else {
            composer.V();
        }

        o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new q20.b_2(homeCard, function0, flags, 8);
        }
    }
}
