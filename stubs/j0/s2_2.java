// Stand-in for Compose foundation's window insets holder registry (obfuscated name j0.s2_2, AAR-only): w the holders
// by view; no window here, so it stays empty.
package j0;

import java.util.WeakHashMap;

public final class s2_2 {
    public static final WeakHashMap w = new WeakHashMap();

    private s2_2() {
    }
}
