// Stand-in for Compose foundation's default prefetch scheduler holder (obfuscated name n0.l1_2, AAR-only).
package n0;

public final class l1_2 {
    public static final g_2 a = new g_2();

    private l1_2() {
    }
}
