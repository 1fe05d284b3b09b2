// Stand-in for Compose runtime's Recomposer (obfuscated name k1.t1_2, AAR-only): c its lock, e the cause it was closed
// with, v its state (a k1.r1_2), d the job running it, z its info in A, the shared set of running recomposers (an
// s1.b_2 set swapped by compare-and-set), y() pending work (none here), D() its compositions.
package k1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class t1_2 {
    public static final Registry A = new Registry();

    public final Object c = new Object();
    public Throwable e;
    public final h1_2 v = new h1_2(r1_2.Inactive, null);
    public kotlinx.coroutines.Job d;
    public final Object z = new Object();
    public final List<o_2> compositions = new ArrayList<>();

    /** The continuation waiting for work: none in the stand-in. */
    public Object y() {
        return null;
    }

    /** A copy of the compositions known to this recomposer. */
    public List<o_2> D() {
        return new ArrayList<>(compositions);
    }

    /** The running recomposers' infos, an ordered set swapped as a whole. */
    public static final class Registry {
        private final AtomicReference<s1.b_2> set = new AtomicReference<>(s1.b_2.EMPTY);

        public s1.b_2 getValue() {
            return set.get();
        }

        public boolean j(s1.b_2 expect, s1.b_2 update) {
            return set.compareAndSet(expect, update);
        }
    }

    /** M: runs recompositions until the recomposer is closed; none are pending in the stand-in, so it ends at once. */
    public Object M(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
