// Stand-in for Compose runtime's remember manager (obfuscated name yb.p_2, AAR-only): f the released nodes (an
// l1.e_2), f(holder) records a remembered value being forgotten.
package yb;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public Object f = new l1.e_2();
    public final List<k1.j0_2> forgotten = new ArrayList<>();

    public void f(k1.j0_2 holder) {
        forgotten.add(holder);
    }
}
