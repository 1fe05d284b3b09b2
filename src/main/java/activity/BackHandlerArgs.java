package activity;

import kotlin.jvm.functions.Function2;

/**
 * The block AppUtils4.BackHandler leaves to run itself again with the enabled flag and onBack it had (changed and
 * defaults as the caller gave them). It waits in pending with AppUtils4.
 */
public final class BackHandlerArgs implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerArgs(boolean enabled, kotlin.jvm.functions.Function0 onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        app.util5.AppUtils4.BackHandler(k1.p_2.F(changed | 1), defaults, onBack, (runtime.Composer) composer, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
