// Stand-in for the app-events SDK's persisted events (obfuscated name ii.s_2, AAR-only): the events not yet sent,
// grouped by access-token/app key, saved to and read from a file by Java serialisation.
package ii;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class s_2 implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    private final HashMap<Object, List<Object>> events = new HashMap<>();

    public void addCallbacks(Object key, List<?> appEvents) {
        events.computeIfAbsent(key, k -> new ArrayList<>()).addAll(appEvents);
    }
}
