// Stand-in for Compose UI graphics' BlendModeColorFilter (obfuscated name h2.n_2, AAR-only): a the colour, b the blend
// mode (5: source-in, a tint).
package h2;

public class n_2 {
    public final long a;
    public final int b;

    public n_2(long color, int blendMode) {
        this.a = color;
        this.b = blendMode;
    }
}
