// Stand-in for Compose UI geometry's Size factory (obfuscated name n20.n_2, AAR-only): a packs width and height, the
// width's float bits high.
package n20;

public final class n_2 {
    private n_2() {
    }

    public static long a(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
