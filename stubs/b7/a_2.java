// Stand-in for AndroidX Loader's per-loader record (AAR-only) under the name the code calls: its loader (l) and the
// callbacks observing it (n).
package b7;

public final class a_2 extends androidx.lifecycle.h0_2 {
    /** A loader: its listener (a), started (b), abandoned (c), reset (d), content changed (e) and tasks (g, h). */
    public static final class Loader {
        public Object a;
        public boolean b;
        public boolean c;
        public boolean d = true;
        public boolean e;
        public Object g;
        public Object h;
    }

    /** The callbacks observing a loader; b tells whether data was delivered. */
    public static final class Callbacks {
        public boolean b;
    }

    public final Loader l = new Loader();
    public Callbacks n;
}
