// Stand-in for ConstraintLayout Compose's reference helpers (obfuscated name yb.c_2, AAR-only): r sets a widget's value
// for a key in the solver state (kept in values; nothing is solved here).
package yb;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public static final Map<Object, Object> values = new LinkedHashMap<>();

    private c_2() {
    }

    public static void r(Object widget, Object key, int value, int flags) {
        values.put(java.util.Arrays.asList(widget, key), value);
    }
}
