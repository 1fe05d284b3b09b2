// Stand-in for Material 3's size tokens under the name theme.ThemeSizes (AAR-only): the default size in dp.
package theme;

public final class ThemeSizes {
    public static final float defaultSize = 48.0f;

    private ThemeSizes() {
    }
}
