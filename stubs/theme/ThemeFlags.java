// Stand-in for a Material 3 composition-local holder under the name theme.ThemeFlags (AAR-only).
package theme;

import ui.ComposeTheme;

public final class ThemeFlags {
    public static final ComposeTheme local = new ComposeTheme();

    private ThemeFlags() {
    }
}
