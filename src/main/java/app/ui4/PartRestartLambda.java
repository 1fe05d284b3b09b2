/*
 * Captures every argument of one PartComposables.renderPart call so that the call can run again
 * when the Compose runtime asks for it. The constructor stores the values in final fields. invoke
 * gets the live composer and a flags value, and passes the stored values back to renderPart
 * unchanged.
 */
package app.ui4;

import app.chat.state.ChatPosition;
import app.chat.state.ChatRowStyle;
import app.intercom.ui2.PartComposables;
import app.layout.Modifier2;
import app.runtime.ComposerKt;
import io.intercom.android.sdk.models.Part;
import k1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The block renderPart leaves to run itself again with the arguments it had (defaults already
 * resolved) and its changed masks.
 */
public final class PartRestartLambda implements Function2<Object, Object, Object> {
    public final Part part;
    public final ChatPosition position;
    public final Modifier2 modifier;
    public final String senderDisplay;
    public final ChatRowStyle chatRowStyle;
    public final Function1 onLinkClick;
    public final boolean hasAvatar;
    public final Function0 onRetry;
    /**
     * These are the changed masks of the first call. When the call runs again, changed gets its
     * lowest bit set and changed1 is passed on as it is.
     */
    public final int changed;
    public final int changed1;

    public PartRestartLambda(Part part, ChatPosition position, Modifier2 modifier, String senderDisplay, ChatRowStyle chatRowStyle, Function1 onLinkClick, boolean hasAvatar, Function0 onRetry, int changed, int changed1) {
        this.part = part;
        this.position = position;
        this.modifier = modifier;
        this.senderDisplay = senderDisplay;
        this.chatRowStyle = chatRowStyle;
        this.onLinkClick = onLinkClick;
        this.hasAvatar = hasAvatar;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The boxed flags argument is unboxed and then not used. changed | 1 goes through
     * ComposerKt.updateChangedFlags before it reaches renderPart, so a stored changed of 4 is sent
     * as the updated form of 5.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        PartComposables.renderPart(part, position, modifier, senderDisplay, chatRowStyle, onLinkClick, hasAvatar, onRetry,
                (Composer) composer, ComposerKt.updateChangedFlags(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
