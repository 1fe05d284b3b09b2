// Stand-in for AndroidX Navigation's NavController state (obfuscated name ba.g_2, AAR-only): f the back stack
// (y9.h_2 entries), l the saved back stack ids by destination id, m the saved back stacks by id (y9.i_2 entries),
// s the navigators (a by name).
package ba;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArrayDeque;

public final class g_2 {
    public final ArrayDeque<Object> f = new ArrayDeque<>();
    public final LinkedHashMap<Object, Object> l = new LinkedHashMap<>();
    public final LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
    public final Navigators s = new Navigators();

    /** The navigators by name (a). */
    public static final class Navigators {
        public final Map a = new LinkedHashMap<String, y9.h0_2>();
    }
}
