// Stand-in for Material 3's ripple configuration under the name app.ui4.RippleConfig (AAR-only): the default one.
package app.ui4;

public final class RippleConfig {
    public RippleConfig() {
    }
}
