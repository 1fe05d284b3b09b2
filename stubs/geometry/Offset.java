// Stand-in for Compose UI's Offset under the name geometry.Offset (AAR-only): x and y packed in one long (x high).
// scaled multiplies both, combine adds two, copy sets one coordinate (mask 1 keeps x and sets y, 2 keeps y and sets x).
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long scaled(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static long combine(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long copy(float value, int mask, long packed) {
        return (mask & 1) != 0 ? pack(x(packed), value) : pack(value, y(packed));
    }
}
