// Stand-in for Compose animation's two-float AnimationVector (obfuscated name b0.o_2, AAR-only): a and b its values.
package b0;

public final class o_2 {
    public float a;
    public float b;

    public o_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
