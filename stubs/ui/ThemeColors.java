// Stand-in for the messenger theme's typography under the name ui.ThemeColors (AAR-only Compose theme): the body text
// style.
package ui;

public final class ThemeColors {
    public final graphics.Brush bodyStyle;

    public ThemeColors(graphics.Brush bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
