// Stand-in for Compose runtime's composition (obfuscated name k1.o_2, AAR-only): z is told of a state object written
// since the last recomposition, s of a scope to run again; f its slots. Plain: nothing recomposes here, so the writes
// and scopes are only collected.
package k1;

import java.util.LinkedHashSet;
import java.util.Set;

public class o_2 {
    public final Set<Object> written = new LinkedHashSet<>();

    /** Its slots (c: what they hold, among them the recompose scopes) and the scopes marked to run again. */
    public final Slots f = new Slots();
    public final Set<Object> invalid = new LinkedHashSet<>();

    public void z(Object value) {
        written.add(value);
    }

    /** s: marks scope to run again (instance: the state that changed, null for any). */
    public Object s(o1_2 scope, Object instance) {
        invalid.add(scope);
        return null;
    }

    public static final class Slots {
        public final java.util.List<Object> c = new java.util.ArrayList<>();
    }
}
