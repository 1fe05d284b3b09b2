// Stand-in for Compose UI geometry's Size.center under the name lists.ListUtils (AAR-only): halfSize the middle of a
// size (both packed as two floats, the first high).
package lists;

public final class ListUtils {
    private ListUtils() {
    }

    public static long halfSize(long size) {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
