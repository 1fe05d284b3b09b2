// Stand-in for Material 3's Shapes under the name app.ui4.ThemeColors (AAR-only). app.ui4.a8_2 stands in for the
// same class under its obfuscated name and extends this one, so the shapes local's value casts to either.
package app.ui4;

public class ThemeColors {
    /** The shape cards take from the theme; a8_2 sets its medium shape here. */
    public app.sntp.BrushStyle shape;

    public ThemeColors() {
    }
}
