/*
 * Stores the call's arguments in final fields at construction. Each invoke casts its first
 * argument to a Composer, checks that the second is a non-null Integer and otherwise ignores it,
 * then passes the stored values through to UiUtils.renderFileUpload and returns Unit.
 */
package app.survey.fileupload;

import k1.Composer;
import app.compose.ComposerKt;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.intercom.attachment.UiUtils;
import app.layout.Modifier2;
import app.result2.Unit;

/**
 * Restart body that replays renderFileUpload with the arguments captured from the previous call.
 */
public final class FileUploadContent implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final int widthPx;
    public final int heightPx;
    public final int maxLines;
    public final long seed;
    public final Function0 onClick;
    /**
     * Changed flags from the original call. invoke works on a local copy, so this field keeps its
     * original value across replays.
     */
    public final int flags;

    public FileUploadContent(Modifier2 modifier, int widthPx, int heightPx, int maxLines, long seed, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.maxLines = maxLines;
        this.seed = seed;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails here with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, the same as ContentLambda kind 1.
        int flags = this.flags | 1;
        UiUtils.renderFileUpload(this.modifier, this.widthPx, this.heightPx, this.maxLines, this.seed, this.onClick, composer, ComposerKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
