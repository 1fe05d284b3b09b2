// Stand-in for Compose foundation's staggered grid scroll position (obfuscated name fd.h_2, AAR-only): c the first
// visible item index of each lane, e each lane's scroll offset. Read as the monitoring SDK's window callback manager: a
// whether it runs, b the gesture settings, c the interaction predicate (null when none), d the target finders, e the
// logger (an fd.g_2), f the original callback of each window wrapped.
package fd;

public final class h_2 {
    public Object c;
    public Object e;
    public boolean a;
    public Object b;
    public Object d;
    public final java.util.Map<android.view.Window, android.view.Window.Callback> f = new java.util.HashMap<>();

    public h_2(int[] indices, int[] offsets) {
        this.c = indices;
        this.e = offsets;
    }
}
