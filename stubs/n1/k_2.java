// Stand-in for Compose runtime's slot-table change recorder (obfuscated name n1.k_2, AAR-only): the slot indexes and
// values recorded, in order.
package n1;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<Integer> indexes = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public void record(int index, Object value) {
        indexes.add(index);
        values.add(value);
    }
}
