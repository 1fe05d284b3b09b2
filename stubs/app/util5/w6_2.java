// Stand-in for Compose UI geometry's Offset factory under its short name app.util5.w6_2 (AAR-only): a packs x and y,
// x's float bits high.
package app.util5;

public final class w6_2 {
    private w6_2() {
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
