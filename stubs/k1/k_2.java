// Stand-in for Compose runtime's internal-error helper (obfuscated name k1.k_2, AAR-only): b throws the runtime's
// error for a call that must not happen.
package k1;

public final class k_2 {
    private k_2() {
    }

    public static void a(String message) {
        b(message);
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }
}
