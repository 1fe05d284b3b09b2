// Stand-in for Coil's view request managers (obfuscated name uc.j_2, AAR-only): c the manager of a view (one per view),
// whose a() lets go of the request the view had (counted in released).
package uc;

import java.util.Map;
import java.util.WeakHashMap;

public final class j_2 {
    private static final Map<Object, Manager> managers = new WeakHashMap<>();

    private j_2() {
    }

    public static synchronized Manager c(Object view) {
        return managers.computeIfAbsent(view, v -> new Manager());
    }

    public static final class Manager {
        public int released;

        public void a() {
            released++;
        }
    }
}
