// Stand-in for a Material 3 default object under the name theme.ThemeSlot (AAR-only): one shared instance.
package theme;

public final class ThemeSlot {
    public static final ThemeSlot INSTANCE = new ThemeSlot();

    private ThemeSlot() {
    }
}
