// Stand-in for Compose UI's Density as the code names it (unit.DensityHolder, AAR-only): pixels per dp and per sp.
package unit;

public interface DensityHolder {
    float getDensity();

    float getFontScale();
}
