// Stand-in for Compose UI's horizontal alignment (obfuscated name a2.g_2, AAR-only): a bias from -1 (start) to 1 (end).
package a2;

public class g_2 extends c_2 implements app.layout.HorizontalAlignment, androidx.compose.ui.Alignment.Horizontal {
    public final float a;

    public g_2(float bias) {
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
