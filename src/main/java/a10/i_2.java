package a10;

/**
 * A block's text style as the block renderer takes it (h_2's paragraph style): colour (ARGB), font
 * weight, font size (0 = the default) and line height (null = the default); mask marks which
 * arguments were left to their defaults.
 */
public final class i_2 {
    public final long color;
    public final o3.d0_2 fontWeight;
    public final long fontSize;
    public final Object lineHeight;

    public i_2(long color, o3.d0_2 fontWeight, long fontSize, Object lineHeight, int mask) {
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }
}
