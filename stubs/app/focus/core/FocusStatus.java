// Stand-in for Compose UI's FocusState (AAR-only) under the name app.focus.core.FocusStatus: whether the node has focus.
package app.focus.core;

public final class FocusStatus {
    public static final FocusStatus FOCUSED = new FocusStatus(true);
    public static final FocusStatus INACTIVE = new FocusStatus(false);

    private final boolean focused;

    private FocusStatus(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }
}
