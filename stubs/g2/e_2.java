// Stand-in for Compose UI geometry's Size helpers (obfuscated name g2.e_2, AAR-only): a size is two floats packed, the
// width's bits high; e the width, c the height.
package g2;

public final class e_2 {
    private e_2() {
    }

    public static float e(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float c(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
