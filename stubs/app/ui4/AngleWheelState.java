// Stand-in for Material 3's clock dial state under the name app.ui4.AngleWheelState (AAR-only): selectedOffset the
// selector's distance from the centre (px), currentAngle the hand's angle (radians) as an animatable.
package app.ui4;

public class AngleWheelState {
    public float selectedOffset;
    public final b0.e_2 currentAngle;

    public AngleWheelState(float selectedOffset, float angle) {
        this.selectedOffset = selectedOffset;
        this.currentAngle = new b0.e_2(angle);
    }
}
