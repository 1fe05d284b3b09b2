// Stand-in for Compose animation's AnimationVector1D under the name app.dispatch2.SingleValue (AAR-only): one float.
package app.dispatch2;

public final class SingleValue {
    public final float value;

    public SingleValue(float value) {
        this.value = value;
    }
}
