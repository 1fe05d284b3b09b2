// Stand-in for AndroidX DataStore's MutablePreferences (obfuscated name b6.b_2, AAR-only): c reads the value under a key
// (null when none), e sets it.
package b6;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public Object c(Object key) {
        return values.get(key);
    }

    public void e(Object key, Object value) {
        values.put(key, value);
    }
}
