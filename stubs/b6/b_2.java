// Stand-in for AndroidX DataStore's MutablePreferences (obfuscated name b6.b_2, AAR-only): c reads the value under a key
// (null when none), e sets it, d removes it; a the values by key; b checks the preferences may still change.
package b6;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public Object c(Object key) {
        return a.get(key);
    }

    public void e(Object key, Object value) {
        a.put(key, value);
    }

    public void d(Object key) {
        a.remove(key);
    }

    public void b() {
    }
}
