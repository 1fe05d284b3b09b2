// Stand-in for ML Kit's cleaner (obfuscated name dp.a_2, AAR-only): the queue its phantom references are enqueued on
// (a) and the references still waiting (b).
package dp;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public final ReferenceQueue<Object> a = new ReferenceQueue<>();
    public final Set<Object> b = Collections.synchronizedSet(new HashSet<>());
}
