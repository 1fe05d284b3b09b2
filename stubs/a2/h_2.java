// Stand-in for Compose UI's vertical alignment (obfuscated name a2.h_2, AAR-only): a bias from -1 (top) to 1 (bottom).
package a2;

public class h_2 implements app.layout.VerticalAlignment, androidx.compose.ui.Alignment.Vertical {
    public final float a;

    public h_2(float bias) {
        this.a = bias;
    }

    @Override
    public float getBias() {
        return a;
    }

    /** Offset of a child of the given size in the given space. */
    public int a(int size, int space) {
        return Math.round((space - size) / 2f * (1 + a));
    }
}
