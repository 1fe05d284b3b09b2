// Stand-in for Compose UI unit's Density (obfuscated name x3.c_2, AAR-only): pixels per dp and per sp. j0 gives the
// pixels of a dp length, q0 the same rounded to whole pixels, U the dp length of a pixel count.
package x3;

public interface c_2 {
    float getDensity();

    float getFontScale();

    default float j0(float dp) {
        return dp * getDensity();
    }

    default int q0(float dp) {
        return Math.round(j0(dp));
    }

    default float U(int px) {
        return px / getDensity();
    }
}
