// Stand-in for Compose animation's AnimationVector2D under the name app.dispatch2.PairValue (AAR-only): two floats.
package app.dispatch2;

public final class PairValue {
    public final float first;
    public final float second;

    public PairValue(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
