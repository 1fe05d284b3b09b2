// Stand-in for AndroidX Lifecycle's compose viewModel() (obfuscated name vl.z6_2, AAR-only): the owner's view model under
// key, made by initializer from extras the first time.
package vl;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class z6_2 {
    private z6_2() {
    }

    public static Object p(KClass type, z6.a_2.Owner owner, String key, Function1 initializer, y6.a_2 extras, k1.g0_2 composer) {
        Object existing = owner.viewModels().get(key);
        if (existing != null) {
            return existing;
        }
        Object created = initializer.invoke(extras);
        owner.viewModels().put(key, created);
        return created;
    }
}
