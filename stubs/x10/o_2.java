// Stand-in for an analytics SDK's identity store (obfuscated name x10.o_2, AAR-only): h writes a value under a key.
package x10;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<String, String> values = new HashMap<>();

    public void h(String key, String value) {
        values.put(key, value);
    }
}
