// Stand-in for Compose runtime's SaveableStateRegistry (obfuscated name x1.e_2, AAR-only): d saves what each
// registered provider gives, by key (a key with no providers is left out).
package x1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class e_2 {
    public final Map<String, List<Function0<Object>>> providers = new LinkedHashMap<>();

    public void register(String key, Function0<Object> provider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public Map<String, List<Object>> d() {
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, List<Function0<Object>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<Object> provider : entry.getValue()) {
                values.add(provider.invoke());
            }
            if (!values.isEmpty()) {
                saved.put(entry.getKey(), values);
            }
        }
        return saved;
    }
}
