package i1;

import app.util5.ComposeUtilKtKt;

import kotlin.jvm.functions.Function2;

/** Runs a composable again with the same arguments when its scope recomposes; kind 1 is the back handler. */
public final class q implements Function2 {
    private final boolean enabled;
    private final Function2 onBack;
    private final int changed;
    private final int kind;

    public q(boolean enabled, Function2 onBack, int changed, int kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown composable kind " + kind);
        }
        ComposeUtilKtKt.OnBackPressedHandler(k1.p_2.F(changed | 1), onBack, (k1.g0_2) composer, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
