// Stand-in for Compose runtime's snapshot globals (obfuscated name y1.l_2, AAR-only): c the global lock, j the global
// snapshot (h its record of changed states, null before any change; h() whether it holds any), a() sends the apply
// notifications (clears the record); static h the registered apply observers.
package y1;

public final class l_2 {
    public static final Object c = new Object();
    public static final Global j = new Global();
    public static int applied;
    public static java.util.List h = java.util.Collections.emptyList();

    private l_2() {
    }

    public static void a() {
        synchronized (c) {
            j.h = null;
            applied++;
        }
    }

    public static final class Global {
        public Changes h;
    }

    public static final class Changes {
        public final java.util.Set<Object> states = new java.util.HashSet<>();

        public boolean h() {
            return !states.isEmpty();
        }
    }
}
