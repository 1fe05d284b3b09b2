// Stand-in for Compose UI unit's IntSize factory (obfuscated name vl.m_2, AAR-only): a packs width and height, the
// width high.
package vl;

public final class m_2 {
    private m_2() {
    }

    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
