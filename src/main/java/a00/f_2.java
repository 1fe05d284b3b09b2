/*
 * Keeps a target, one argument and the caller's changed flags. invoke uses kind to choose which
 * composable to call again, with the composer it is handed. Kinds other than 11 and 5 throw
 * IllegalStateException.
 */
package a00;

import kotlin.jvm.functions.Function2;

/**
 * Restart blocks by kind: each runs its composable again with the captured arguments and changed | 1 (5 ChatViews.MessageStatus).
 */
public final class f_2 implements Function2<Object, Object, Object> {
    private final Object target;
    private final Object arg;
    private final int changed;
    private final int kind;

    public f_2(Object target, Object arg, int changed, int kind) {
        this.target = target;
        this.arg = arg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ((Number) unused).intValue();
        // Worked out once for both kinds. For example, changed 6 becomes 7 before k1.p_2.F.
        int flags = k1.p_2.F(changed | 1);
        switch (kind) {
            case 11:
                ((g1.o3_2) target).a((qo.t_2) arg, (k1.g0_2) composer, flags);
                break;
            case 5:
                // Kind 5 takes the target as the ScreenState and arg as the modifier.
                app.util5.ChatViews.MessageStatus((app.survey2.ScreenState) target, (a2.q) arg, (k1.g0_2) composer, flags);
                break;
            default:
                throw new IllegalStateException("Unknown restart kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
