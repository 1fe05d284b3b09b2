/*
 * Draws the avatar slot of a new-conversation home card. When the card's avatar details are of the
 * FACEPILE type, the first avatar builder is built as the lead avatar and every remaining builder
 * is built into a list, and both are passed to c0_2.a. Any other avatar type, or missing details,
 * draws nothing. When the low two flag bits equal 2 and composer.E() returns true, only
 * composer.V() runs.
 */
package home.compose;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.AvatarDetails;
import io.intercom.android.sdk.models.AvatarType;
import io.intercom.android.sdk.models.OpenMessengerResponse;

import java.util.ArrayList;
import java.util.List;

import k1.g0_2;

import kotlin.Unit;

import app.util5.c0_2;

public final class NewConversationAvatarContent implements kotlin.jvm.functions.Function2 {
    public final OpenMessengerResponse.NewConversationData.HomeCard $homeCard;

    public NewConversationAvatarContent(OpenMessengerResponse.NewConversationData.HomeCard homeCard) {
        this.$homeCard = homeCard;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        g0_2 composer = (g0_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        if ((flags & 3) != 2 || !composer.E()) {
            OpenMessengerResponse.NewConversationData.HomeCard homeCard = this.$homeCard;
            AvatarDetails avatarDetails = homeCard.getAvatarDetails();
            AvatarType avatarType = avatarDetails != null ? avatarDetails.getAvatarType() : null;
            if (avatarType == AvatarType.FACEPILE) {
                List<Avatar.Builder> facepileBuilders = homeCard.getAvatarDetails().getAvatars();
                // get(0) throws IndexOutOfBoundsException on an empty list, so a FACEPILE card
                // must carry at least one avatar.
                Avatar avatar = ((Avatar.Builder) facepileBuilders.get(0)).build();
                // Throws NullPointerException here if build() returned null, before anything is
                // drawn.
                avatar.getClass();

                // The first avatar leads the facepile, the rest follow it
                Iterable<Avatar.Builder> restBuilders = kotlin.collections.CollectionsKt.drop(homeCard.getAvatarDetails().getAvatars(), 1);
                // Presized to the size of the rest, or 10 when that size is unknown. With three
                // builders, index 0 is the lead and two land here.
                ArrayList<Avatar> restAvatars = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(restBuilders, 10));
                for (Avatar.Builder ab : restBuilders) {
                    restAvatars.add(ab.build());
                }

                c0_2.a(null, avatar, c0_2.k(restAvatars), 36, null, composer, 3072, 17);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
