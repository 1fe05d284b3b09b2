// Stand-in for Compose UI's argument check helper (obfuscated name x3.i_2, AAR-only): a throws the message.
package x3;

public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
