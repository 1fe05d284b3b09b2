// Stand-in for Material 3's type scale tokens under the name defaults.ColorDefaults (AAR-only): the fifteen
// text styles from display to label.
package defaults;

import style.Brush;

/**
 * Each style is an argument-less Brush, unlike Material 3, where every style sets its own font
 * size and weight.
 */
public final class ColorDefaults {
    public static final Brush displayLarge = new Brush();
    public static final Brush displayMedium = new Brush();
    public static final Brush displaySmall = new Brush();
    public static final Brush headlineLarge = new Brush();
    public static final Brush headlineMedium = new Brush();
    public static final Brush headlineSmall = new Brush();
    public static final Brush titleLarge = new Brush();
    public static final Brush titleMedium = new Brush();
    public static final Brush titleSmall = new Brush();
    public static final Brush bodyLarge = new Brush();
    public static final Brush bodyMedium = new Brush();
    public static final Brush bodySmall = new Brush();
    public static final Brush labelLarge = new Brush();
    public static final Brush labelMedium = new Brush();
    public static final Brush labelSmall = new Brush();

    private ColorDefaults() {
    }
}
