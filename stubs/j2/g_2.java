// Stand-in for Compose UI's Fill draw style (obfuscated name j2.g_2, AAR-only): a the one instance, what shapes are
// drawn with when they are filled rather than stroked.
package j2;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
