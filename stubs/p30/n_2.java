// Stand-in for Kotlin reflection's lazy descriptor provider (obfuscated name p30.n_2) (kotlin-reflect's internals, not on the class path here): c(name) the
// descriptor kept under a name (null when none); c the storage handed to a descriptor (E0) when it is looked up.
package p30;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public Object c;
    public final Map<o40.c_2, Entry> entries = new HashMap<>();

    public Entry c(o40.c_2 name) {
        return entries.get(name);
    }

    public interface Entry {
        void E0(Object storage);
    }
}
