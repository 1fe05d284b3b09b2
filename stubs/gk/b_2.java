// Stand-in for Google's data transport scheduler per-priority config (AAR-only): a its delta, b its maximum delay,
// c its flags.
package gk;

import java.util.Set;

public class b_2 {
    public final long a;
    public final long b;
    public final Set<c_2> c;

    public b_2(long a, long b, Set<c_2> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
