/*
 * A composable lambda that draws a part's header, with kind choosing the form. Kind 0 shows the
 * part metadata's avatars, title, suffix and timestamp through productDetails, and any other value
 * shows only the part's avatar. Both forms skip when the runtime reports that nothing has changed.
 */
package app.intercom.ui2;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.models.Part;

import java.util.ArrayList;

import app.avatar.AvatarWrapper;

import app.util5.ConversationUtils;
import app.util5.PartHelpers;
import app.util5.PurchaseUtils;

import app.collections.ListUtils;

import k1.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PartHeaderContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Only 0 is tested, so every other value takes the avatar
     * branch.
     */
    public final int kind;
    public final Part part;

    public PartHeaderContent(Part part, int i2) {
        this.kind = i2;
        this.part = part;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean no forced recomposition and no changed input, so while
                // the composer is skipping, the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Metadata metaData = part.getMetadata();
                // When the part has no metadata, nothing is drawn.
                if (metaData != null) {
                    Iterable<Avatar> avatars = metaData.getAvatars();
                    ArrayList list = new ArrayList(ListUtils.arrayListCapacity(avatars, 10));
                    for (Avatar avatar : avatars) {
                        list.add(new AvatarWrapper(avatar, false));
                    }
                    // Each metadata avatar is wrapped in an AvatarWrapper. The final 4 marks
                    // productDetails' modifier (index 2) as defaulted, which matches the null
                    // passed in that position.
                    PurchaseUtils.productDetails(list, metaData.getTitle(), null, metaData.getSuffix(), metaData.getTimestamp(), composer, 0, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The avatar data comes from ConversationUtils.getPartAvatarInfo for this part,
                // and the remaining arguments are null, false or 0.
                PartHelpers.renderAvatar(null, ConversationUtils.getPartAvatarInfo(part), null, false, 0L, null, composer2, 0, 61);
                return Unit.INSTANCE;
        }
    }
}
