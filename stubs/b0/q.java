// Stand-in for Compose animation's four-float AnimationVector (obfuscated name b0.q, AAR-only): a to d its values.
package b0;

public final class q {
    public float a;
    public float b;
    public float c;
    public float d;

    public q(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
