// Stand-in for Compose UI's ruler placement scope (obfuscated name z2.m0_2, AAR-only): a whether a ruler was set, b
// and c the first position and size seen (b starts at the unset mark), d the node placed; b(ruler, value) sets a
// ruler's value, kept in values.
package z2;

import java.util.HashMap;
import java.util.Map;

public class m0_2 {
    public boolean a;
    public long b = 9223372034707292159L;
    public long c;
    public Node d;
    public final Map<Object, Integer> values = new HashMap<>();

    public void b(Object ruler, int value) {
        a = true;
        values.put(ruler, value);
    }

    /** The node placed: y0 its coordinates, F0 its owner. */
    public interface Node {
        Coordinates y0();

        Owner F0();
    }

    /** A node's coordinates: A a local position in the window (packed floats), n its size (packed ints). */
    public interface Coordinates {
        long A(long local);

        long n();
    }

    /** The owner: G its snapshot observer, whose b() applies pending reads. */
    public static class Owner {
        public final Observer G = new Observer();
    }

    public static class Observer {
        public int applied;

        public void b() {
            applied++;
        }
    }
}
