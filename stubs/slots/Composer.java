// Stand-in for Compose runtime's composer internals under the name slots.Composer (AAR-only): its slot table, the
// composition context it composes in, and the path of its composition under its parent (the path suffix).
package slots;

import java.util.ArrayList;
import java.util.List;

public class Composer {
    public SlotTable slotTable = new SlotTable();
    public Object compositionContext;
    public final List<Object> pathSuffix = new ArrayList<>();

    public List<Object> getPathSuffix() {
        return pathSuffix;
    }
}
