// Stand-in for Glance's session manager (obfuscated name q6.d_2, AAR-only): a the sessions by key.
package q6;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> a = new HashMap<>();
}
