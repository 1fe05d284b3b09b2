// Stand-in for Compose UI's Density under the name units.Dimensions (AAR-only): pixels per dp and per sp.
package units;

public interface Dimensions {
    float getDensity();

    float getFontScale();

    /** A length in dp as pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
