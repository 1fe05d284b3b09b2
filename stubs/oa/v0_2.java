// Stand-in for a library's bounded cache (obfuscated name oa.v0_2, AAR-only) made with its capacity.
package oa;

import java.util.LinkedHashMap;
import java.util.Map;

public class v0_2 extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public v0_2(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
