// Stand-in for Compose UI's two-way alignment (obfuscated name a2.i_2, AAR-only): a horizontal and a vertical bias.
package a2;

public class i_2 implements d_2 {
    public final float a;
    public final float b;

    public i_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }
}
