/*
 * Wraps the new-conversation card as a Function2 content lambda. The data, click handler and
 * avatars are fixed at construction. They are handed unchanged to
 * NewConversationsKt.NewConversationCard each time the lambda runs.
 */
package home.compose;

import app.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.home.data.HomeCards;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The new-conversation section's card content: the new-conversation card itself. */
public final class NewConversationSectionContent implements Function2 {
    public final HomeCards.HomeNewConversationData data;
    public final Function0 onClick;
    public final ArrayList<AvatarWrapper> avatars;
    public final AvatarWrapper avatar;

    public NewConversationSectionContent(HomeCards.HomeNewConversationData data, Function0 onClick, ArrayList<AvatarWrapper> avatars, AvatarWrapper avatar) {
        this.data = data;
        this.onClick = onClick;
        this.avatars = avatars;
        this.avatar = avatar;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        k1.g0_2 composer = (k1.g0_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // The card is drawn unless the flags' low two bits equal 2 and composer.E() is true. For
        // example, flags 6 (binary 110) gives 2, so drawing then rests on E(), while flags 1
        // always draws.
        if ((flags & 3) != 2 || !composer.E()) {
            // The incoming flags are not passed on; the card always gets 0.
            NewConversationsKt.NewConversationCard(data, avatars, avatar, onClick, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
