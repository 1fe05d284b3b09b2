// Stand-in for Compose runtime's composition (obfuscated name k1.o_2, AAR-only): z is told of a state object written
// since the last recomposition. Plain: nothing recomposes here, so the writes are only collected.
package k1;

import java.util.LinkedHashSet;
import java.util.Set;

public class o_2 {
    public final Set<Object> written = new LinkedHashSet<>();

    public void z(Object value) {
        written.add(value);
    }
}
