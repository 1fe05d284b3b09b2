// Stand-in for Compose UI's LayoutNode companion (obfuscated name z2.h_2, AAR-only): z0 is its node constructor.
package z2;

public final class h_2 {
    public static final f_2 z0 = g_2.b;

    private h_2() {
    }
}
