// Stand-in for the app-events SDK's utility functions (obfuscated name wi.f0_2, AAR-only): d closes quietly.
package wi;

import java.io.Closeable;
import java.io.IOException;

public final class f0_2 {
    private f0_2() {
    }

    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
