// Stand-in for Compose foundation's internal precondition helper (obfuscated name i0.a_2, AAR-only): a throws with the
// message.
package i0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
