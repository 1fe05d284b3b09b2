// Stand-in for AndroidX Collection's LongSparseArray (obfuscated name y.q, AAR-only): values by long key; d reads, f
// puts, g removes. The constructor's argument is the initial capacity (or null), not kept.
package y;

import java.util.HashMap;
import java.util.Map;

public final class q {
    private final Map<Long, Object> values = new HashMap<>();

    public q(Object capacity) {
    }

    public Object d(long key) {
        return values.get(key);
    }

    public void f(long key, Object value) {
        values.put(key, value);
    }

    public void g(long key) {
        values.remove(key);
    }
}
