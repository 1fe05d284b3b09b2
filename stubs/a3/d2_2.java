// Stand-in for Compose UI's global snapshot notification flag (obfuscated name a3.d2_2, AAR-only): b is set while a
// notification is pending.
package a3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d2_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private d2_2() {
    }
}
