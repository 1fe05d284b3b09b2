// Stand-in for Compose animation's AnimationVector4D under the name app.dispatch2.QuadValue (AAR-only): four floats.
package app.dispatch2;

public final class QuadValue {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public QuadValue(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
