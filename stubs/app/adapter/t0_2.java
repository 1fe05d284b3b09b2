// Stand-in for AndroidX Fragment's FragmentManager (AAR-only) under the name the code calls: its host (x), parent
// fragment (z) and the dispatcher of fragment life cycle callbacks (p).
package app.adapter;

import app.bridge3.TaggedDispatcher;

public class t0_2 {
    /** The host the fragments run in; b is its context. */
    public static final class Host {
        public Object b;
    }

    public final Host x = new Host();
    public x_2 z;
    public final TaggedDispatcher p = new TaggedDispatcher(this);
}
