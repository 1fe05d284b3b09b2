package az;

import kotlin.jvm.functions.Function2;

/**
 * The block a composable with a defaulted modifier leaves to run itself again with the arguments it had: kind 3
 * SupportUtils.ThemedSurface.
 */
public final class j_2 implements Function2<Object, Object, Object> {
    public final a2.q modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public j_2(a2.q modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        app.util5.SupportUtils.ThemedSurface(k1.p_2.F(changed | 1), defaults, modifier, (k1.g0_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
