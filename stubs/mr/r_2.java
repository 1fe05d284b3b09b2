// Stand-in for the purchases SDK's remote config blob downloader (obfuscated name mr.r_2, AAR-only): a the blobs known
// (z whether one is), c queues one for download with a priority.
package mr;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class r_2 {
    public final Known a = new Known();
    public final Map<String, o_2> queued = new LinkedHashMap<>();

    public void c(String name, o_2 priority) {
        queued.put(name, priority);
    }

    public static final class Known {
        public final Set<String> names = new LinkedHashSet<>();

        public boolean z(String name) {
            return names.contains(name);
        }
    }

    /** a: runs the queued downloads; with no server to fetch from, nothing is fetched and the queue stays. */
    public static Object a(r_2 downloader, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
