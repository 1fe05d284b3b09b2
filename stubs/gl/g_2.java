// Stand-in for Kotlin reflection's version requirement table factory (obfuscated name gl.g_2) (kotlin-reflect's internals, not on the class path here): d the table
// read from a class proto's requirements (an empty list when it has none).
package gl;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static List<?> d(Object requirements) {
        return requirements instanceof List ? (List<?>) requirements : Collections.emptyList();
    }
}
