// Stand-in for Compose runtime's snapshot thread state (obfuscated name y1.q, AAR-only): the snapshot current on this
// thread, none unless one was made current.
package y1;

import kotlin.jvm.functions.Function1;

public final class q {
    private static final ThreadLocal<f_2> current = new ThreadLocal<>();

    private q() {
    }

    /** The current snapshot, or null. */
    public static f_2 e() {
        return current.get();
    }

    /** Makes snapshot current and gives the one it replaced. */
    public static f_2 h(f_2 snapshot) {
        f_2 previous = current.get();
        current.set(snapshot);
        return previous;
    }

    /** Restores the previous snapshot after work under snapshot. */
    public static void k(f_2 snapshot, f_2 previous, Function1 readObserver) {
        current.set(previous);
    }
}
