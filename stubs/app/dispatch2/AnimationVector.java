// Stand-in for Compose animation's AnimationVector under the name app.dispatch2.AnimationVector (AAR-only): the float
// components an animated value is moved through (an AnimationValue, the name other files give the type); reset sets them
// all to 0.
package app.dispatch2;

public final class AnimationVector implements AnimationValue {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }

    public void reset() {
        java.util.Arrays.fill(values, 0f);
    }
}
