// Stand-in for Compose UI's window insets holder node (obfuscated name a3.n_2, AAR-only): p holds the insets listener,
// whose h counts the insets users, g the insets values by type, i the rect states and j their rulers.
package a3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n_2 {
    public final Holder p = new Holder();

    public static class Holder {
        public final Listener insetsListener = new Listener();
    }

    public static class Listener {
        public final k1.e1_2 h = new k1.e1_2(0);
        public final Values g = new Values();
        public final Rects i = new Rects();
        public final List<Object> j = new ArrayList<>();
    }

    /** Insets values by type: g reads one. */
    public static class Values {
        public final Map<Object, Object> byType = new HashMap<>();

        public Object g(Object type) {
            return byType.get(type);
        }
    }

    /** Rect states: a the items, b how many are in use, i() whether there is any. */
    public static class Rects {
        public Object[] a = new Object[0];
        public int b;

        public boolean i() {
            return b != 0;
        }
    }
}
