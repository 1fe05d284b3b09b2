// Stand-in for Compose UI's offset rounding (obfuscated name vl.k_2, AAR-only): w turns an Offset (two packed floats)
// into an IntOffset (two packed ints), each rounded.
package vl;

public final class k_2 {
    private k_2() {
    }

    public static long w(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
