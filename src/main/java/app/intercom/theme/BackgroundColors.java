package app.intercom.theme;

import java.util.Arrays;

/** The three background colours of a colour set: the screen, a secondary area and an input. */
public final class BackgroundColors {
    public final long background;
    public final long secondary;
    public final long input;

    public BackgroundColors(final long background, final long secondary, final long input) {
        this.background = background;
        this.secondary = secondary;
        this.input = input;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof BackgroundColors && Arrays.equals(values(), ((BackgroundColors) other).values());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }

    private long[] values() {
        return new long[] {background, secondary, input};
    }
}
