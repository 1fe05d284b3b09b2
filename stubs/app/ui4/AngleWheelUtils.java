// Stand-in for Material 3's clock dial geometry under the name app.ui4.AngleWheelUtils (AAR-only): centerOffset where
// the selector sits (dp, two floats packed, x high): selectedOffset along the hand's angle.
package app.ui4;

public final class AngleWheelUtils {
    private AngleWheelUtils() {
    }

    public static long centerOffset(AngleWheelState wheel) {
        double angle = ((Number) wheel.currentAngle.d()).doubleValue();
        float x = (float) (Math.cos(angle) * wheel.selectedOffset);
        float y = (float) (Math.sin(angle) * wheel.selectedOffset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
