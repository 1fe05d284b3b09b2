// Stand-in for the media library's HTTP request properties (AAR-only) under the name the code calls: the headers every
// request gets (a), and the read-only copy last handed out (b; null after a change).
package app.integration;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public final int kind;
    public Object a = new HashMap<String, String>();
    public Map<String, String> b;

    public f_2(int kind) {
        this.kind = kind;
    }
}
