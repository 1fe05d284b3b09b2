// Stand-in for Compose foundation's drag direction logic (obfuscated name app.coroutine3.s2_2, AAR-only): e turns a
// delta (two packed floats) around when the direction is reversed, i takes its part along the drag's axis.
package app.coroutine3;

public final class s2_2 {
    public final boolean vertical;
    public final boolean reverseDirection;

    public s2_2(boolean vertical, boolean reverseDirection) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public long e(long delta) {
        if (!reverseDirection) {
            return delta;
        }
        float x = -Float.intBitsToFloat((int) (delta >> 32));
        float y = -Float.intBitsToFloat((int) delta);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public float i(long delta) {
        return Float.intBitsToFloat(vertical ? (int) delta : (int) (delta >> 32));
    }
}
