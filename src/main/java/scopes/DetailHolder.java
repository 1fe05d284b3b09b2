package scopes;

import app.layout.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paywall.utils.PaywallUtils;

/** Restart block by kind (5: PaywallUtils.renderLayout): runs it again with the same modifier and the "force" bit set. */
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
        PaywallUtils.renderLayout((Modifier2) first, (runtime.Composer) composer, runtime.ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
