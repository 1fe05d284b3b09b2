// Stand-in for Compose UI's feature flags (obfuscated name b1.f_2, AAR-only): a whether the input session also runs
// its view's cursor updates (off).
package b1;

public final class f_2 {
    public static boolean a;

    private f_2() {
    }
}
