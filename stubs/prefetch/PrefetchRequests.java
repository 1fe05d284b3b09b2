// Stand-in for Compose foundation's nested prefetch scope (AAR-only): how many items to prefetch (-1: the default)
// and the indices requested.
package prefetch;

import java.util.ArrayList;
import java.util.List;

public class PrefetchRequests {
    public final int count;
    public final List<Integer> requested = new ArrayList<>();

    public PrefetchRequests(int count) {
        this.count = count;
    }

    public void request(int index) {
        requested.add(index);
    }
}
