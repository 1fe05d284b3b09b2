package restart;

import app.layout.Modifier2;

import io.intercom.android.sdk.models.FileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ticket.ui.FileComposables;

/**
 * Restart block by kind (13: FileComposables.FileItem): runs the composable again with the same arguments and the
 * "force" bit set on its changed flags.
 */
public final class ComposeLambda implements Function2<Object, Object, Unit> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        FileComposables.FileItem((Modifier2) first, (String) second, (FileType) third, (runtime.Composer) composer,
                runtime.ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
