// Stand-in for Material 3's Shapes under the name app.ui4.ThemeColors (AAR-only; app.ui4.a8_2 stands in for the
// same class under its obfuscated name): the default shape set.
package app.ui4;

public final class ThemeColors {
    public ThemeColors() {
    }
}
