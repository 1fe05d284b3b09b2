// Stand-in for Compose UI's Density under the name units.Dimensions (AAR-only): pixels per dp and per sp.
package units;

public interface Dimensions {
    float getDensity();

    float getFontScale();

    /** A length in dp as pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A size in pixels (two floats packed, width's bits high) as dp, packed the same way. */
    default long toDpSize(long size) {
        float w = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / getDensity();
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
