// Stand-in for the messenger's colour helper (obfuscated name x10.h_2, AAR-only): b the colour as the store keeps it
// (its text, null for none).
package x10;

public final class h_2 {
    private h_2() {
    }

    public static String b(Object color) {
        return color == null ? null : color.toString();
    }
}
