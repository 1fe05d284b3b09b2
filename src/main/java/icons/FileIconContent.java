package icons;

import io.intercom.android.sdk.models.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The leading icon of a file row, by kind (8, the only one): the caller's leading content when it gave one, else the
 * icon for the file's type (image, video or any other attachment), described by the type's name.
 */
public final class FileIconContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function3 leadingContent;
    public final FileType fileType;

    public FileIconContent(int kind, Function3 leadingContent, FileType fileType) {
        this.kind = kind;
        this.leadingContent = leadingContent;
        this.fileType = fileType;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (leadingContent != null) {
            leadingContent.invoke(scope, composer, changed);
        } else {
            app.ui4.IconBox.icon(null, fileType.name(), layout.SizeModifier.size(app.layout.ModifierCompanion.Default, 24), 0L,
                    (k1.Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
