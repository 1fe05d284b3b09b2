// Stand-in for AndroidX Activity's ActivityResultRegistry (obfuscated name i.j_2, AAR-only): keeps each key's contract
// and callback while registered. No activity is started, so no result is ever delivered.
package i;

import java.util.LinkedHashMap;
import java.util.Map;

public class j_2 {
    public final Map<String, Object[]> registered = new LinkedHashMap<>();

    public void register(String key, Object contract, Object callback) {
        registered.put(key, new Object[] {contract, callback});
    }

    public void unregister(String key) {
        registered.remove(key);
    }
}
