// Stand-in for Google Play services' task tracking manager (AAR-only) under the name the code calls: the pending task
// sources (e), guarded by the lock f.
package hm;

import java.util.HashSet;
import java.util.Set;

public final class m_2 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
}
