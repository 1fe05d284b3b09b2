// Stand-in for Compose UI unit's packed size helpers (obfuscated name x3.h_2, AAR-only): b the width (high 32 bits),
// a the height (low 32 bits), each a float; a boxed size keeps its packed value in field a.
package x3;

public final class h_2 {
    /** The packed size a boxed instance carries. */
    public final long a;

    public h_2(long a) {
        this.a = a;
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
