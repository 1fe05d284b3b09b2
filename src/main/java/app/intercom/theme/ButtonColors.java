/*
 * Holds a button's container and pressed colours as packed longs and compares them by value, so
 * two instances with the same pair are equal.
 */
package app.intercom.theme;

/** A button's container colour and its colour while pressed. */
public final class ButtonColors {
    public final long container;
    public final long pressed;

    public ButtonColors(final long container, final long pressed) {
        this.container = container;
        this.pressed = pressed;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof ButtonColors && container == ((ButtonColors) other).container
                && pressed == ((ButtonColors) other).pressed;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields' hashes, just as equals reads both fields.
        return Long.hashCode(container) * 31 + Long.hashCode(pressed);
    }
}
