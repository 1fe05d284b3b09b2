// Stand-in for Kotlin reflection's deserialized member scope (obfuscated name c50.q) (kotlin-reflect's internals, not on the class path here): m the class names it
// holds.
package c50;

import java.util.HashSet;
import java.util.Set;

public class q {
    public final Set<o40.c_2> names = new HashSet<>();

    public Set<o40.c_2> m() {
        return names;
    }
}
