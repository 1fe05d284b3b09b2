// Stand-in for AndroidX Lifecycle's ViewModelStore (AAR-only): view models kept by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class i1_2 {
    private final Map<String, Object> map = new LinkedHashMap<>();
    // The same map, for callers that read and put directly.
    public final Map<String, Object> a = map;

    public Object get(String key) {
        return map.get(key);
    }

    public void put(String key, Object viewModel) {
        map.put(key, viewModel);
    }
}
