// Stand-in for Compose foundation's focusable node key (AAR-only) under the name app.foundation.FocusableDefaults.
package app.foundation;

public final class FocusableDefaults {
    public static final Object focusKey = new Object();

    private FocusableDefaults() {
    }
}
