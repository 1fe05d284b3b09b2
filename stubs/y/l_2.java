// Stand-in for a Compose UI lookup by id (obfuscated name y.l_2, AAR-only): a gives what is kept under an id, null for
// none.
package y;

import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public final Map<Integer, Object> byId = new HashMap<>();

    public Object a(int id) {
        return byId.get(id);
    }
}
