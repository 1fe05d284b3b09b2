package app.effects;

import kotlin.jvm.functions.Function2;

/**
 * The block CredentialUtilsKt.LifecycleEffect leaves to run itself again with the flag, key, lifecycle owner and event
 * handler it had (kind 8). It waits in pending with CredentialUtilsKt.
 */
public final class EffectRestarter implements Function2<Object, Object, Object> {
    public final Boolean flag;
    public final Object key;
    public final androidx.lifecycle.y_2 lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final int changed;
    public final int kind;

    public EffectRestarter(Boolean flag, Object key, androidx.lifecycle.y_2 lifecycleOwner, kotlin.jvm.functions.Function1 onEvent, int changed, int kind) {
        this.flag = flag;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        app.util5.CredentialUtilsKt.LifecycleEffect(flag, key, lifecycleOwner, onEvent, (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
