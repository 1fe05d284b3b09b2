/*
 * Fills the avatar slot of a new-conversation card according to the action's icon type. A TEAMMATE
 * icon draws the single wrapped avatar through n6_2.b at size 32. A BOT icon unwraps every avatar
 * in the list and passes them to c0_2.a, with the single avatar as lead. Every other icon type
 * draws nothing. Each branch opens its own composer.b0 group with a distinct key and closes it
 * with composer.p(false), even when the avatar is null, so the group structure stays the same
 * whatever the data.
 */
package home.compose;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.IconType;
import io.intercom.android.sdk.models.Avatar;

import j0.f2_2;

import java.util.ArrayList;

import k1.g0_2;

import kotlin.Unit;

import app.util5.c0_2;
import app.util5.n6_2;

public final class NewConversationCardContent implements kotlin.jvm.functions.Function2 {
    public final HomeCards.HomeNewConversationData $conversationData;
    /**
     * May be null; both drawing branches skip drawing when it is.
     */
    public final app.avatar.AvatarWrapper $avatar;
    /**
     * Read only in the BOT branch, where each wrapper's Avatar is extracted in list order.
     */
    public final ArrayList<app.avatar.AvatarWrapper> $avatars;

    public NewConversationCardContent(HomeCards.HomeNewConversationData conversationData, app.avatar.AvatarWrapper avatar, ArrayList<app.avatar.AvatarWrapper> avatars) {
        this.$conversationData = conversationData;
        this.$avatar = avatar;
        this.$avatars = avatars;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        g0_2 composer = (g0_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // Drawing is skipped only when the low two flag bits equal 2 and composer.E() returns
        // true; then only composer.V() runs.
        if ((flags & 3) != 2 || !composer.E()) {
            IconType icon = this.$conversationData.getAction().getIcon();
            app.avatar.AvatarWrapper singleAvatar = this.$avatar;
            if (icon == IconType.TEAMMATE) {
                composer.b0(1718791131);
                if (singleAvatar != null) {
                    a2.q avatarSize = f2_2.l(a2.n_2.a, 32);
                    boolean isRound = false;
                    long background = 0L;
                    int flagsMask = 6;
                    int defaultMask = 60;
                    n6_2.b(avatarSize, this.$avatar, null, isRound, background, null, composer, flagsMask, defaultMask);
                }
                composer.p(false);
            } else if (icon == IconType.BOT) {
                composer.b0(1719018020);
                // The BOT branch tests the single avatar, not the list, so an empty list with a
                // present avatar still draws a lead with no followers.
                if (singleAvatar != null) {
                    ArrayList<app.avatar.AvatarWrapper> avatarList = this.$avatars;
                    ArrayList<Avatar> mutableAvatars = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(avatarList, 10));
                    for (app.avatar.AvatarWrapper aw : avatarList) {
                        mutableAvatars.add(aw.getAvatar());
                    }
                    Avatar singleAvatarModel = singleAvatar.getAvatar();
                    int facepileSize = 36;
                    int flagsMask2 = 3072;
                    int facepileLimit = 17;
                    c0_2.a(null, singleAvatarModel, c0_2.k(mutableAvatars), facepileSize, null, composer, flagsMask2, facepileLimit);
                }
                composer.p(false);
            } else {
                composer.b0(-83081034);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
