// Restart block of PurchasesUtils.MirroredIcon (kind 0): runs it again with the same modifier and the "force" bit set.
// Written for the build; waits here with PurchasesUtils (cycle).
package app.compose2;

import app.layout.Modifier2;
import app.util5.PurchasesUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailHolder implements Function2<Object, Object, Unit> {
    public final Object first;
    public final int changed;
    public final int kind;

    public DetailHolder(Object first, int changed, int kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        PurchasesUtils.MirroredIcon((Modifier2) first, (k1.Composer) composer, runtime.ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
