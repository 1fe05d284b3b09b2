// Stand-in for Compose runtime's precondition helper (obfuscated name k1.l1_2, AAR-only): b fails with the message.
package k1;

public final class l1_2 {
    private l1_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
