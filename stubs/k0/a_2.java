// Stand-in for Compose foundation's inline checks (obfuscated name k0.a_2, AAR-only): a throws the argument error.
package k0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
