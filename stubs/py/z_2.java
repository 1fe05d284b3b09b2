// Stand-in for the messenger's customisation store keys (obfuscated name py.z_2, AAR-only), named after their short
// names.
package py;

public final class z_2 {
    private z_2() {
    }

    public static final String f = "customization.f", g = "customization.g", h = "customization.h", i = "customization.i", j = "customization.j", k = "customization.k", l = "customization.l";
}
