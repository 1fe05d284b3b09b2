// Stand-in for the media library's RTSP media period (AAR-only) under the name the code calls: its track loaders (e),
// loader callback (c), source (g; b = its timeline) and handler (h).
package a8;

import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public static final class Source {
        public Object b;
    }

    public final List<app.plugin.callback.w_2> e = new ArrayList<>();
    public Object c;
    public final Source g = new Source();
    public Object h;
}
