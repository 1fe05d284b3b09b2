package scopes;

import billing.GeneralUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GeneralUtils.fileSection: runs it again with the same arguments and the "force" bit set. */
public final class ScopeBlock implements Function2<Object, Object, Unit> {
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    public ScopeBlock(boolean enabled, Function2 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        GeneralUtils.fileSection(runtime.ComposerKt.updateChangedFlags(changed | 1), content, (runtime.Composer) composer, enabled);
        return Unit.INSTANCE;
    }
}
