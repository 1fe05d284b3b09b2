// Stand-in for Compose UI's Density under the name app.unit.DensityHolder (AAR-only): pixels per dp.
package app.unit;

public interface DensityHolder {
    float getDensity();
}
