package ticket.ui;

import app.intercom.theme.ThemeState;

/** The ticket card's colours as its sample data reads them: primary is the theme's primary colour (ARGB in value). */
public final class ColorPalette {
    public static final ColorPalette primary = new ColorPalette(ThemeState.colors().primary);

    public final long value;

    private ColorPalette(long value) {
        this.value = value;
    }
}
