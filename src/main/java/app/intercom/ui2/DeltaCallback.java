/*
 * Holds the arguments of one renderPartContent call, with its single changed mask, so that the
 * composer can run the part again later. invoke casts its first argument to the Composer and
 * rebuilds the call in the stored order.
 */
package app.intercom.ui2;

import app.runtime.ComposerKt;
import io.intercom.android.sdk.models.Part;
import k1.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The block renderPartContent leaves to run itself again with the arguments it had and its
 * changed mask.
 */
public final class DeltaCallback implements Function2<Object, Object, Object> {
    public final Part part;
    public final BlockStyle blockStyle;
    public final Function0 onClick;
    public final Function1 onLinkClick;
    public final boolean hasAvatar;
    public final Function0 onRetry;
    public final boolean hasChatStyle;
    /**
     * The mask is stored exactly as the caller gave it. Bit 1 is only added when invoke runs.
     */
    public final int changed;

    public DeltaCallback(Part part, BlockStyle blockStyle, Function0 onClick, Function1 onLinkClick, boolean hasAvatar, Function0 onRetry, boolean hasChatStyle, int changed) {
        this.part = part;
        this.blockStyle = blockStyle;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.hasAvatar = hasAvatar;
        this.onRetry = onRetry;
        this.hasChatStyle = hasChatStyle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The order must match renderPartContent's parameters. The two booleans are separated by
        // onRetry, so swapping them would still compile.
        PartComposables.renderPartContent(part, blockStyle, onClick, onLinkClick, hasAvatar, onRetry, hasChatStyle,
                (Composer) composer, ComposerKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
