// Stand-in for AndroidX Activity Compose's launcher-registering effect (AAR-only): registers the contract and the
// current callback under key with the registry, and unregisters on dispose. Kind 4 is the only form called.
package callbacks;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class RegisterCallback implements Function1<Object, Object> {
    private final j.a_2 holder;
    private final i.j_2 registry;
    private final String key;
    private final Object contract;
    private final Object callback;

    public RegisterCallback(j.a_2 holder, i.j_2 registry, String key, Object contract, Object callback, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        registry.register(key, contract, callback);
        holder.key = key;
        return (DisposableEffectResult) () -> {
            registry.unregister(key);
            holder.key = null;
        };
    }
}
