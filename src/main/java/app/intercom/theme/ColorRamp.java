package app.intercom.theme;

import java.util.Arrays;

/**
 * Twenty translucent steps: the contrast colour (the one set off against the background) at 10% to
 * 100% alpha, then the background-like colour at 10% to 100%.
 */
public final class ColorRamp {
    /** contrast[0] is 10% alpha, contrast[9] opaque; the same for base. */
    public final long[] contrast;
    public final long[] base;

    public ColorRamp(final long c10, final long c20, final long c30, final long c40, final long c50, final long c60,
            final long c70, final long c80, final long c90, final long c100, final long b10, final long b20,
            final long b30, final long b40, final long b50, final long b60, final long b70, final long b80,
            final long b90, final long b100) {
        this.contrast = new long[] {c10, c20, c30, c40, c50, c60, c70, c80, c90, c100};
        this.base = new long[] {b10, b20, b30, b40, b50, b60, b70, b80, b90, b100};
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof ColorRamp && Arrays.equals(contrast, ((ColorRamp) other).contrast)
                && Arrays.equals(base, ((ColorRamp) other).base);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(contrast) * 31 + Arrays.hashCode(base);
    }
}
