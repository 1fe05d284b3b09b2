// Stand-in for the messenger theme's composition locals under the name ui.ThemeLocals (AAR-only Compose theme): the
// text styles, the default style when no theme provides one.
package ui;

public final class ThemeLocals {
    public static final runtime.CompositionLocal<ThemeColors> colorsLocal = new runtime.CompositionLocal<>(
            () -> new ThemeColors(graphics.Brush.DEFAULT));

    private ThemeLocals() {
    }
}
