// Stand-in for Compose foundation's BoxWithConstraintsScope (obfuscated name j0.v, AAR-only): the density and the
// constraints (x3.a_2 packing) the box's content is measured in; b the maximum height and c the maximum width in dp
// (unbounded: Float.POSITIVE_INFINITY).
package j0;

public class v {
    public final androidx.compose.ui.unit.Density density;
    public final long constraints;

    public v(androidx.compose.ui.unit.Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public float b() {
        return toDp(x3.a_2.h(constraints));
    }

    public float c() {
        return toDp(x3.a_2.g(constraints));
    }

    private float toDp(int px) {
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : px / density.getDensity();
    }
}
