// Stand-in for AndroidX Lifecycle's CreationExtras (obfuscated name y6.a_2, AAR-only): b is the empty set.
package y6;

import java.util.Collections;
import java.util.Map;

public class a_2 implements c_2 {
    public static final a_2 b = new a_2(Collections.emptyMap());

    public final Map<Object, Object> values;

    public a_2(Map<Object, Object> values) {
        this.values = values;
    }
}
