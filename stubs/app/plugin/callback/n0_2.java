// Stand-in for the media library's RTSP session description (AAR-only) under the name the code calls: its session
// attributes (a) and media descriptions (b).
package app.plugin.callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n0_2 {
    public final Map<String, String> a = new HashMap<>();
    public final List<Object> b = new ArrayList<>();
}
