// Stand-in for Compose runtime's rememberSaveable in its Java-called form (obfuscated name x1.k_2, AAR-only): the value
// init makes on first composition is kept in the composer's slot and read back. The hosting context (LocalContext, the
// activity) stands in for the saved-state registry: a composition made afresh in it gets back the value saved under
// the same compound key (and the same place among the calls under that key), as a restored one would.
package x1;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private static final Map<Object, Map<String, Object>> registries = new WeakHashMap<>();
    /** How many values each composer asked for under each compound key. */
    private static final Map<k1.g0_2, Map<Long, Integer>> calls = new WeakHashMap<>();

    private k_2() {
    }

    public static Object c(Object[] inputs, Function0 init, k1.g0_2 composer, int changed) {
        Object value = composer.P();
        if (value == k1.j_2.a) {
            Map<String, Object> saved;
            try {
                saved = registries.computeIfAbsent(androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent(), host -> new HashMap<>());
            } catch (IllegalStateException noHost) {
                saved = new HashMap<>();
            }
            int call = calls.computeIfAbsent(composer, made -> new HashMap<>()).merge(composer.T, 1, Integer::sum);
            value = saved.computeIfAbsent(composer.T + "/" + call, key -> init.invoke());
            composer.l0(value);
        }
        return value;
    }
}
