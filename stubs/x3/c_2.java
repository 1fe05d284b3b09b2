// Stand-in for Compose UI's Density (obfuscated name x3.c_2, AAR-only): j0 rounds a dp size to pixels; U a pixel size
// in dp.
package x3;

public class c_2 implements androidx.compose.ui.unit.Density {
    public final float density;

    public c_2(float density) {
        this.density = density;
    }

    public float U(int px) {
        return px / density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public int q0(float dp) {
        return Math.round(dp * density);
    }

    public int j0(int dp) {
        return Math.round(dp * density);
    }
}
