// Stand-in for a UI library's form item status (obfuscated name e10.g_2, AAR-only): b, submitting.
package e10;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static final g_2 b = new g_2();

    private g_2() {
    }
}
