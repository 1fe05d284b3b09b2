// Stand-in for Compose runtime's list of released nodes (obfuscated name l1.e_2, AAR-only): b adds one, k whether one is in it.
package l1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<k1.f_2> a = new ArrayList<>();

    public void b(k1.f_2 node) {
        a.add(node);
    }

    public boolean k(k1.f_2 node) {
        return a.contains(node);
    }
}
