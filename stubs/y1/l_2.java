// Stand-in for Compose runtime's snapshot globals (obfuscated name y1.l_2, AAR-only): c the global lock, j the global
// snapshot (h its record of changed states, null before any change; h() whether it holds any), a() sends the apply
// notifications (clears the record), e(observer) the same; static h the registered apply observers, a the empty
// read observer.
package y1;

public final class l_2 {
    public static final Object c = new Object();
    public static final Global j = new Global();
    public static int applied;
    public static java.util.List h = java.util.Collections.emptyList();
    /** The empty read observer e is handed when no one observes. */
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> a = value -> kotlin.Unit.INSTANCE;

    private l_2() {
    }

    /** e: advances the global snapshot, sending the pending apply notifications (observer unused here). */
    public static void e(Object observer) {
        a();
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
