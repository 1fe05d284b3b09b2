// Stand-in for a Material 3 composition-local holder under the name theme.ThemeKeys (AAR-only).
package theme;

import state.CompositionSlot;

public final class ThemeKeys {
    public static final CompositionSlot slot = new CompositionSlot();

    private ThemeKeys() {
    }
}
