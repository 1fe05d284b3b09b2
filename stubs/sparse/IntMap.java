// Stand-in for Compose collection's MutableIntObjectMap (sparse.IntMap, AAR-only): values by int key.
package sparse;

import java.util.HashMap;

public class IntMap {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }
}
