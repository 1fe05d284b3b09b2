/*
 * Restart callback for FileItemStyled. It stores every argument of one call and, when invoked with
 * a composer, calls FileItemStyled again with them.
 */
package ticket.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import io.intercom.android.sdk.models.FileType;

import runtime.ComposeRuntime;
import runtime.Composer;

import app.layout.Modifier2;

public final class FileRowContent implements Function2 {
    public final Modifier2 modifier;
    public final String fileName;
    public final FileType fileType;
    public final long primaryColor;
    public final long secondaryColor;
    public final kotlin.jvm.functions.Function3 leadingContent;
    public final kotlin.jvm.functions.Function3 trailingContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * primaryColor and secondaryColor receive the values after defaults were resolved, since
     * FileItemStyled builds this object on its exit path.
     */
    public FileRowContent(Modifier2 modifier, String fileName, FileType fileType, long primaryColor, long secondaryColor, kotlin.jvm.functions.Function3 leadingContent, kotlin.jvm.functions.Function3 trailingContent, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.fileName = fileName;
        this.fileType = fileType;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Adding the 1 bit makes FileItemStyled skip its defaults group and keep the stored
        // colors. The incoming changed argument is not used.
        int flags = ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
        FileComposables.FileItemStyled(this.modifier, this.fileName, this.fileType, this.primaryColor, this.secondaryColor, this.leadingContent, this.trailingContent, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
