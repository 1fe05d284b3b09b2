// Stand-in for Compose UI unit's packed size helpers (obfuscated name x3.h_2, AAR-only): b the width (high 32 bits),
// a the height (low 32 bits), each a float.
package x3;

public final class h_2 {
    private h_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
