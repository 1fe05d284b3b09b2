// Stand-in for the monitoring SDK's slow frames record of a view (AAR-only) under the name the code calls: slow (a),
// ignored (b) and missed (c) frame counts.
package eh;

import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final AtomicInteger b = new AtomicInteger();
    public final AtomicInteger c = new AtomicInteger();
}
